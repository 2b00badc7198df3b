/*
 * Shows a cached banner in a widget. It takes the best cached banner (format 8) from
 * AdMobBannerLoader and reports NOT_VALID_ADS_TO_SHOW to adShowListener when there is none.
 * Otherwise it passes the cached wrapper to showAdWithAdObject.
 */
package com.google.ik_sdk.admob

import com.google.android.gms.ads.AdView
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdShowListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

internal class BannerShower(
    private val adapter: AdMobBannerLoader,
    private val adListener: AdEventListener2,
    private val screen: String,
    private val placement: String,
    private val widget: IKWidgetAdViewCore,
    private val adShowListener: AdShowListener,
) {
    suspend fun show() {
        val adQueue = adapter.awaitAd(8)
        // The cast only checks that an AdView is present; the wrapper adQueue, not the view, is
        // what gets shown.
        val ad = adQueue?.loadedAd as AdView?
        if (ad == null) {
            // This failure goes to adShowListener only; adListener is not told.
            adShowListener.onAdShowFail(
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
            return
        }
        adapter.logMessage("showAd cache1")

        adapter.showAdWithAdObject(
            adQueue,
            adListener,
            screen,
            placement,
            widget,
            adShowListener
        )
    }
}
