/*
 * All five are abstract and only onAdsShowLoading suspends, so it must be called from a coroutine;
 * the reward arrives as its own callback, separate from dismiss.
 */
package com.google.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * What the SDK tells the caller of one rewarded show: the ad is on screen, the user earned the
 * reward, the ad was closed, or it could not be shown. [onAdsShowLoading] runs just before the ad
 * is shown, so a caller with a loading screen can show it and wait.
 */
interface SdkAdsEventListener {
    fun onAdsShowed()

    suspend fun onAdsShowLoading()

    fun onAdsRewarded()

    fun onAdsDismiss()

    fun onAdsShowFail(error: IKAdError)
}
