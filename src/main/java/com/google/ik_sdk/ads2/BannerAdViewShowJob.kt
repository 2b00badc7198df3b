/*
 * Shows a cached banner ad in a widget: show() takes a ready ad from the AdHolder and checks that
 * it and its DortaLorAdView payload are non-null. It then either reports a failure to the callback
 * or passes the ad, listener, ids, widget and callback to the holder's showAdView.
 */
package com.google.ik_sdk.ads2

import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdShowListener
import com.dortalor.android.sdk.ads.model.banner.DortaLorAdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

internal class BannerAdViewShowJob(
    private val cacheHelper: AdHolder,
    private val listener: AdEventListener2,
    private val adId: String,
    private val placement: String,
    private val widget: IKWidgetAdViewCore,
    private val callback: AdShowListener
) {

    suspend fun show() {
        val adObj = cacheHelper.getReadyAd(8) as IKSdkBaseLoadedAd<*>?
        val banner = adObj?.loadedAd as DortaLorAdView?

        if (banner == null) {
            // Only the callback hears about a failure here; the listener gets nothing.
            callback.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            return
        }

        cacheHelper.log("showAd cache1")
        // The holder gets the wrapper adObj, not the unwrapped banner view.
        cacheHelper.showAdView(adObj, listener, adId, placement, widget, callback)
    }
}
