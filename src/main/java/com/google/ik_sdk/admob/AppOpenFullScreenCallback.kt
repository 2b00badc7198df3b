/*
 * Maps each FullScreenContentCallback event of the Google Mobile Ads SDK to the matching
 * AdEventListener2 call.
 */
package com.google.ik_sdk.admob

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.ik_sdk.listener.AdEventListener2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/**
 * Passes the full-screen events of one shown AdMob app-open ad on to the show listener, tagged
 * with the network, the screen, the load script and the shown ad's uuid.
 */
internal class AppOpenFullScreenCallback(
    private val loader: AdMobAdapter2,
    private val listener: AdEventListener2,
    private val screen: String,
    private val scriptName: String,
    private val loadedAd: IKSdkBaseLoadedAd<*>?
) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        loader.logEvent("showAd onAdShowedFullScreenContent")
        // A null loaded ad reports show priority 0 and an empty uuid; the other events use the
        // same empty uuid.
        listener.onAdShowed(loader.source, screen, scriptName, loadedAd?.showPriority ?: 0, loadedAd?.uuid.orEmpty())
    }

    override fun onAdImpression() {
        // Not logged; only the showed, dismissed and failure events go to the log.
        listener.onAdImpression(loader.source, screen, scriptName, loadedAd?.uuid.orEmpty())
    }

    override fun onAdClicked() {
        listener.onAdClicked(loader.source, screen, scriptName, loadedAd?.uuid.orEmpty())
    }

    override fun onAdDismissedFullScreenContent() {
        // The dismissal is logged and then passed on; nothing here clears the ad.
        loader.logEvent("showAd onAdDismissedFullScreenContent")
        listener.onAdDismissed(loader.source, screen, scriptName, loadedAd?.uuid.orEmpty())
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        loader.logEvent("showAd onAdFailedToShowFullScreenContent $adError")
        // The Google AdError is wrapped in IKAdError, and its text is also written to the log.
        listener.onAdShowFailed(loader.source, screen, scriptName, IKAdError(adError))
    }
}
