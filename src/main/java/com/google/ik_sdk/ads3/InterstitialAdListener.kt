/*
 * Relays interstitial show events to an optional AdCallback. Every event is also logged through
 * the manager under the showInterstitialAd_2 tag. A show failure is additionally tracked with
 * AdTracker.
 */
package com.google.ik_sdk.ads3

import ad.widget.show.AdLoader2

import com.google.ik_sdk.callback.AdCallback
import com.google.ik_sdk.listener.AdEventListener3
import com.google.ik_sdk.threshold.AdTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class InterstitialAdListener(
    private val callback: AdCallback?,
    private val manager: AdLoader2,
    private val screenId: String
) : AdEventListener3 {
    override fun onAdShowed(level: Int) {
        // The level is passed on with the fixed format name "inter".
        callback?.onAdShowed(level, "inter")
        manager.showLogD("showInterstitialAd_2", LogAdsShowedEvent(screenId))
    }

    override suspend fun onAdShowedSuspend(level: Int) {

    }

    override fun onAdDismiss() {
        // The dismiss is logged before the callback is notified, which is the reverse of the order
        // in onAdShowed.
        manager.showLogD("showInterstitialAd_2", LogAdDismiss(screenId))
        callback?.onAdDismiss()
    }

    override fun onAdShowFail(error: IKAdError) {
        callback?.onAdShowFail(error)
        // Tracked as an inter show_failed action for this screen, with the error code converted to
        // a string and the error message.
        AdTracker.trackAdAction(
            "inter",
            "show_failed",
            screenId,
            "error_code" to error.code.toString(),
            "message" to error.message
        )
        manager.showLogD("showInterstitialAd_2", LogAdShowFailDetail(screenId, error))
    }
}
