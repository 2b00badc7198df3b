/*
 * Shows an app-open ad. It asks the owning AppOpenLoader for a loaded ad and reports a show
 * failure to the listener when no AppOpenAd comes back. Otherwise it attaches paid-event and
 * full-screen callbacks, then displays the ad on the given activity.
 */
package com.google.ik_sdk.loader

import android.app.Activity
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.ik_sdk.listener.AdShowEventListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

internal class ShowAppOpenAdJob(
    private val owner: AppOpenLoader,
    private val listener: AdShowEventListener,
    private val adUnitId: String,
    private val activity: Activity,
) {
    suspend fun run() {
        // 4 is the ad format code passed for app-open ads
        val sdkAd = owner.loadAd(4)
        // The safe cast yields null for any other ad type, so a wrong type fails the same way as a
        // missing ad.
        val nativeAd = sdkAd?.loadedAd as? AppOpenAd
        if (sdkAd == null || nativeAd == null) {
            listener.onAdShowFailed(owner.adContext, adUnitId, "show_", IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            owner.logMessage("not valid Ad")
            return
        }
        nativeAd.onPaidEventListener = owner.createPaidEventListener(nativeAd, adUnitId)
        owner.logMessage("showAd start show")
        // Callbacks are attached before show so that events raised while the ad is displayed reach
        // them.
        nativeAd.fullScreenContentCallback = AppOpenFullScreenCallback(owner, listener, adUnitId, sdkAd)
        nativeAd.show(activity)
    }
}
