/*
 * Shows one cached native ad: run takes an entry with getCachedAd(8) and passes it to showNativeAd
 * together with the layout, widget, listeners and names. When no entry is returned, or the entry
 * holds no loaded NativeAd, run reports NOT_VALID_ADS_TO_SHOW to showAdListener only, and
 * adsListener is not called.
 */
package com.google.ik_sdk.admob

import com.google.android.gms.ads.nativead.NativeAd
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdShowListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout

internal class CachedNativeShowJob(
    private val loader: AdMobNativeAdapter,
    private val adsListener: AdEventListener2,
    private val scriptName: String,
    private val screen: String,
    private val layout: IkmWidgetAdLayout,
    private val adView: IKWidgetAdViewCore,
    private val showAdListener: AdShowListener,
) {
    suspend fun run() {
        val adReady = loader.getCachedAd(8)
        val adObject = adReady?.loadedAd as NativeAd?
        if (adReady != null && adObject != null) {
            loader.logMessage("showAd cache1")
            loader.showNativeAd(adReady, adsListener, scriptName, screen, layout, adView, showAdListener)
        } else {
            showAdListener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
        }
    }
}
