/*
 * Forwards each full-screen event of a shown rewarded ad to the AdEventListener2 under
 * provider.networkName. Every event uses the fixed script "show_" rather than one passed in. The
 * showed, dismissed and failed events are also written to the provider's log.
 */
package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.ik_sdk.listener.AdEventListener2

/**
 * Passes the full-screen events of one shown Ad Manager rewarded ad on to the show listener,
 * tagged with the network, the screen, the "show_" script and the shown ad's uuid.
 */
class RewardedFullScreenCallback(
    private val provider: RewardedAdProvider,
    private val adsListener: AdEventListener2,
    private val screen: String,
    private val ad: IKSdkBaseLoadedAd<*>
) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        provider.log("showAd onAdShowedFullScreenContent")
        // Only this event carries showPriority; the uuid identifies the ad in every later event.
        adsListener.onAdShowed(provider.networkName, screen, "show_", ad.showPriority, ad.uuid)
    }

    override fun onAdImpression() {
        // Impressions and clicks are forwarded but not logged.
        adsListener.onAdImpression(provider.networkName, screen, "show_", ad.uuid)
    }

    override fun onAdClicked() {
        adsListener.onAdClicked(provider.networkName, screen, "show_", ad.uuid)
    }

    override fun onAdDismissedFullScreenContent() {
        provider.log("showAd onAdDismissedFullScreenContent")
        adsListener.onAdDismissed(provider.networkName, screen, "show_", ad.uuid)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        provider.log("showAd onAdFailedToShowFullScreenContent $adError")
        // The Google Mobile Ads error is wrapped in IKAdError, and no uuid is sent with a failure.
        adsListener.onAdShowFailed(provider.networkName, screen, "show_", IKAdError(adError))
    }
}
