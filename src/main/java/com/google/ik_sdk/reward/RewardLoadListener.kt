/*
 * Forwards both load outcomes by id instead of holding the app listener itself. When
 * takeLoadListener returns null, the outcome is dropped without error.
 */
package com.google.ik_sdk.reward

import ad.widget.show.RewardAdManager
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.google.ik_sdk.listener.AdLoadListener2

/**
 * The load listener of one app rewarded load: the outcome goes to the app's listener that
 * the manager keeps (weakly) under [id], if it is still there, on the caller's thread.
 */
class RewardLoadListener(private val manager: RewardAdManager, private val id: String) : AdLoadListener2 {
    override fun onAdLoaded() {
        manager.takeLoadListener(id)?.onAdLoaded()
    }

    override fun onAdLoadFail(error: IKAdError) {
        manager.takeLoadListener(id)?.onAdLoadFail(error)
    }
}
