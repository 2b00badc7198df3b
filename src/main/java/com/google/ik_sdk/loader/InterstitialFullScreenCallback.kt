/*
 * Forwards each Google Mobile Ads full-screen event of a shown interstitial to the
 * AdShowEventListener under owner.adContext, passing scriptName through unchanged. Only the
 * showed, dismissed and failed events are logged, through the owner's logMessage; impressions and
 * clicks go to the listener alone.
 */
package com.google.ik_sdk.loader

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.ik_sdk.listener.AdShowEventListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/**
 * Passes the full-screen events of one shown Ad Manager interstitial on to the show listener,
 * tagged with the network, the screen, the load script and the shown ad's uuid.
 */
internal class InterstitialFullScreenCallback(
    private val owner: AdapterFactoryImpl,
    private val listener: AdShowEventListener,
    private val screen: String,
    private val scriptName: String,
    private val loadedAd: IKSdkBaseLoadedAd<*>
) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        owner.logMessage("showAd onAdShowedFullScreenContent")
        // showPriority goes only with the showed event.
        listener.onAdShowed(owner.adContext, screen, scriptName, loadedAd.showPriority, loadedAd.uuid)
    }

    override fun onAdImpression() {
        listener.onAdImpression(owner.adContext, screen, scriptName, loadedAd.uuid)
    }

    override fun onAdClicked() {
        listener.onAdClicked(owner.adContext, screen, scriptName, loadedAd.uuid)
    }

    override fun onAdDismissedFullScreenContent() {
        owner.logMessage("showAd onAdDismissedFullScreenContent")
        // The uuid matches the showed event's, so the listener can pair the show with its
        // dismissal.
        listener.onAdDismissed(owner.adContext, screen, scriptName, loadedAd.uuid)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        owner.logMessage("showAd onAdFailedToShowFullScreenContent $adError")
        // A failure carries the wrapped Google Mobile Ads error and no uuid.
        listener.onAdShowFailed(owner.adContext, screen, scriptName, IKAdError(adError))
    }
}
