/*
 * Shows one cached banner: run takes an entry with getCachedAd(8) and passes it to
 * showAdWithAdObject together with the stored listeners, names and widget. When no entry is
 * returned, or the entry holds no loaded ad, run reports NOT_VALID_ADS_TO_SHOW to showAdListener
 * and adsListener hears nothing.
 */
package com.google.ik_sdk.admob

import com.google.android.gms.ads.AdView
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdShowListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

internal class CachedBannerShowJob(
    private val loader: AdMobBannerLoader,
    private val adsListener: AdEventListener2,
    private val scriptName: String,
    private val screen: String,
    private val adView: IKWidgetAdViewCore,
    private val showAdListener: AdShowListener,
) {
    suspend fun run() {
        val adReady = loader.getCachedAd(8)
        val adObject = adReady?.loadedAd as AdView?
        if (adReady != null && adObject != null) {
            loader.logMessage("showAd cache1")
            loader.showAdWithAdObject(adReady, adsListener, scriptName, screen, adView, showAdListener)
        } else {
            showAdListener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
        }
    }
}
