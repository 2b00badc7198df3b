/*
 * Waits for a cached AdMob banner and puts it into the inline widget through the loader's show
 * path; when none comes, the inline listener gets a show failure.
 */
package com.google.ik_sdk.admob

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.google.android.gms.ads.AdView
import com.google.ik_sdk.banner.BannerEventForwarder
import com.google.ik_sdk.banner.BannerInlineShowListener

/** The inline flow's show of a cached AdMob banner (see [CachedBannerShowJob]). */
internal class LegacyBannerShowJob(
    private val loader: AdMobBannerLoader,
    private val adsListener: BannerEventForwarder,
    private val scriptName: String,
    private val screen: String,
    private val adView: IKWidgetAdViewCore,
    private val showAdListener: BannerInlineShowListener,
) {
    suspend fun run() {
        // Suspends until the loader answers for the argument 8; a null ad, or one whose loaded
        // object is null, takes the failure branch.
        val adReady = loader.awaitCachedAd(8)
        if (adReady != null && (adReady.loadedAd as AdView?) != null) {
            loader.logMessage("showAd cache1")
            loader.showAdWithAdObject(adReady, adsListener, scriptName, screen, adView, showAdListener)
        } else {
            // Only the inline listener hears of this failure; the event forwarder is not called.
            showAdListener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
        }
    }
}
