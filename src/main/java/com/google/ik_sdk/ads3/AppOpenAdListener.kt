/*
 * Forwards app open ad events to the optional callback and writes a debug log through the ad
 * loader for each of them, tagged with the ad id. A show failure is also reported to the ad
 * tracker with the error code and message. The suspend show event only logs and never reaches the
 * callback.
 */
package com.google.ik_sdk.ads3

import ad.widget.show.AdLoader2

import com.google.ik_sdk.callback.AdCallback
import com.google.ik_sdk.listener.AdEventListener3
import com.google.ik_sdk.threshold.AdTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * AdEventListener3 implementation for an application open ad (app open ad).
 */
class AppOpenAdListener(
    private val callback: AdCallback?,
    private val adManager: AdLoader2,
    private val adId: String?
) : AdEventListener3 {

    override fun onAdShowed(placement: Int) {
        callback?.onAdShowed(placement, "open")
        adManager.showLogD("showAppOpenAd_2", LogAdShowed(adId))
    }

    override suspend fun onAdShowedSuspend(placement: Int) {
        adManager.showLogD("showAppOpenAd_2", ScreenAdReadyLog(adId))
    }

    override fun onAdDismiss() {
        callback?.onAdDismiss()
        adManager.showLogD("showAppOpenAd_2", ScreenDismissLog2(adId))
    }

    override fun onAdShowFail(error: IKAdError) {
        callback?.onAdShowFail(error)
        // The failure is tracked under the open ad type with a show_failed action.
        AdTracker.trackAdAction(
            "open",
            "show_failed",
            adId,
            Pair("error_code", error.code.toString()),
            Pair("message", error.message)
        )
        adManager.showLogD("showAppOpenAd_2", LogAdShowFail(adId))
    }
}
