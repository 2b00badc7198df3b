/*
 * Forwards each Google Mobile Ads full-screen event of a shown app-open ad to the
 * AdShowEventListener under owner.adContext, with an empty script in every call. Only the showed,
 * dismissed and failed events are logged; impressions and clicks go to the listener alone.
 */
package com.google.ik_sdk.loader

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.ik_sdk.listener.AdShowEventListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/**
 * Passes the full-screen events of one shown Ad Manager app-open ad on to the show listener,
 * tagged with the network, the screen and the shown ad's uuid.
 */
internal class AppOpenFullScreenCallback(
    private val owner: AppOpenLoader,
    private val listener: AdShowEventListener,
    private val screen: String,
    private val loadedAd: IKSdkBaseLoadedAd<*>
) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        owner.logMessage("showAd onAdShowedFullScreenContent")
        // Only the showed event carries the ad's showPriority.
        listener.onAdShowed(owner.adContext, screen, "", loadedAd.showPriority, loadedAd.uuid)
    }

    override fun onAdImpression() {
        listener.onAdImpression(owner.adContext, screen, "", loadedAd.uuid)
    }

    override fun onAdClicked() {
        listener.onAdClicked(owner.adContext, screen, "", loadedAd.uuid)
    }

    override fun onAdDismissedFullScreenContent() {
        owner.logMessage("showAd onAdDismissedFullScreenContent")
        // Dismissal carries the same uuid as the showed event, so the listener can pair the two.
        listener.onAdDismissed(owner.adContext, screen, "", loadedAd.uuid)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        owner.logMessage("showAd onAdFailedToShowFullScreenContent $adError")
        // The Google Mobile Ads error is wrapped in IKAdError, and no uuid goes with a failure.
        listener.onAdShowFailed(owner.adContext, screen, "", IKAdError(adError))
    }
}
