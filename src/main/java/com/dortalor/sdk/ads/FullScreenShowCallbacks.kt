/*
 * Two listeners, one for interstitials and one for app-open ads, relay the five show events of a
 * cached ad to the app's fullScreenAdCallback. Where no callback is set, they do nothing.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.interstital.DortaLorInterstitialAd
import com.dortalor.android.sdk.ads.model.open.DortaLorOpenAd

/**
 * Set on a cached ad as it is shown: forwards the ad activity's events to the public object's
 * callback. A shown ad is handed out once, so the public object lets go of it when it shows.
 */
internal class InterstitialShowCallback(
    private val ad: DortaLorInterstitialAd,
    private val manager: AdCacheLoader,
) : DortaLorAdFullScreenCallback {
    override fun onAdShowed() {
        // Cleared before the app is told, so code in the app's onAdShowed already finds the object
        // without an ad.
        ad.fullScreenAd = null
        ad.fullScreenAdCallback?.onAdShowed()
    }
    override fun onAdImpression(adId: String) { ad.fullScreenAdCallback?.onAdImpression(adId) }
    override fun onAdClicked() { ad.fullScreenAdCallback?.onAdClicked() }
    override fun onAdDismissed() { ad.fullScreenAdCallback?.onAdDismissed() }
    override fun onAdFailedToShow(error: DortaLorAdError) {
        // A failed show drops the ad too, so it can't be shown again.
        ad.fullScreenAd = null
        ad.fullScreenAdCallback?.onAdFailedToShow(error)
    }
}

/**
 * The same relay for app-open ads, working on DortaLorOpenAd.
 */
internal class OpenAdShowCallback(
    private val ad: DortaLorOpenAd,
    private val manager: AdCacheLoader,
) : DortaLorAdFullScreenCallback {
    override fun onAdShowed() {
        ad.fullScreenAd = null
        ad.fullScreenAdCallback?.onAdShowed()
    }
    override fun onAdImpression(adId: String) { ad.fullScreenAdCallback?.onAdImpression(adId) }
    override fun onAdClicked() { ad.fullScreenAdCallback?.onAdClicked() }
    override fun onAdDismissed() { ad.fullScreenAdCallback?.onAdDismissed() }
    override fun onAdFailedToShow(error: DortaLorAdError) {
        ad.fullScreenAd = null
        ad.fullScreenAdCallback?.onAdFailedToShow(error)
    }
}
