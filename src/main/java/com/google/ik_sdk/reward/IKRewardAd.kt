/*
 * Static entry that passes a rewarded load request and its screen name straight to
 * RewardAdManager.loadAd.
 */
package com.google.ik_sdk.reward

import com.google.ik_sdk.listener.AdLoadListener2

/** The rewarded ads entry of the app side: loads go to the SDK's rewarded controller. */
object IKRewardAd {
    @JvmStatic
    fun loadReward(listener: AdLoadListener2, screen: String) {
        RewardAdManager.loadAd(listener, screen)
    }
}
