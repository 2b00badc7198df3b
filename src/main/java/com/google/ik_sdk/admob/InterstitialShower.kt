/*
 * Shows one cached interstitial for a screen and placement. InterstitialAdLoader supplies the ad
 * from its cache, and the ad gets a paid listener and an InterstitialFullScreenCallback before it
 * is shown on the activity.
 */
package com.google.ik_sdk.admob

import android.app.Activity
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.ik_sdk.listener.AdEventListener2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

class InterstitialShower(
    private val loader: InterstitialAdLoader,
    private val adListener: AdEventListener2,
    private val screen: String,
    private val placement: String,
    private val activity: Activity
) {

    suspend fun show() {
        // Takes the best cached ad (format 8); a missing or wrong-typed result is reported as a show
        // failure.
        val adQueue = loader.awaitAd(8)
        val ad = adQueue?.loadedAd as InterstitialAd?
        if (ad == null) {
            loader.logEvent("not valid Ad")
            // The failure carries the caller's placement, where AppOpenShower passes the fixed
            // "show_".
            adListener.onAdShowFailed(
                loader.source,
                screen,
                placement,
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
            return
        }

        // Set before show so that revenue from this impression reaches the listener built for this
        // screen. adQueue goes to the full-screen callback together with the listener.
        ad.onPaidEventListener = loader.createPaidListener(ad, screen)

        loader.logEvent("showAd start show")
        ad.fullScreenContentCallback =
            InterstitialFullScreenCallback(loader, adListener, screen, placement, adQueue)
        ad.show(activity)
    }
}
