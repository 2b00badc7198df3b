/*
 * Performs the same cache-show steps as BannerCacheShower on a FairBidLoader. It loads one ad, and
 * if the payload is a BannerView it passes it to showCached with the container and both listeners.
 * Otherwise it reports NOT_VALID_ADS_TO_SHOW through adShowListener only.
 */
package com.google.ik_sdk.display

import com.fyber.fairbid.ads.banner.BannerView
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdShowListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

internal class WidgetCacheShower(
    private val loader: FairBidLoader,
    private val listener: AdEventListener2?,
    private val placement: String,
    private val location: String,
    private val adViewContainer: IKWidgetAdViewCore?,
    private val adShowListener: AdShowListener
) {

    suspend fun show() {
        val loadedAd = loader.load(loadType = 8)
        // A null ad or a null payload gives null here and leads to the failure branch.
        val bannerView = loadedAd?.loadedAd as BannerView?

        if (bannerView != null) {
            loader.log("showAd cache1")
            loader.showCached(
                loadedAd,
                listener,
                placement,
                location,
                adViewContainer,
                adShowListener
            )
        } else {
            // Only adShowListener hears about this failure. The AdEventListener2 is not called.
            adShowListener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
        }
    }
}
