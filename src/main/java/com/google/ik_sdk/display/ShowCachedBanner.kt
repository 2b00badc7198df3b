/*
 * Shows the cached ad fetched with getCachedAd(8) through showLoadedAd when it holds a BannerView,
 * otherwise reports NOT_VALID_ADS_TO_SHOW to the show listener.
 */
package com.google.ik_sdk.display

import com.fyber.fairbid.ads.banner.BannerView
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdShowListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

internal suspend fun BackupAdLoader.showCachedBanner(
    config: AdEventListener2,
    placementId: String,
    loadTimeout: String,
    bannerViewContainerDto: IKWidgetAdViewCore,
    callback: AdShowListener,
) {
    val cache = this.getCachedAd(8)
    // A null cache passes this nullable cast, but a non-null value of another type throws
    // ClassCastException.
    val cached = cache as IKSdkBaseLoadedAd<*>?

    if (
        (cached?.loadedAd as BannerView?) != null
    ) {
        showAdHelper(
            "showAd cache1"
        )
        this.showLoadedAd(
            cached,
            config,
            placementId,
            loadTimeout,
            bannerViewContainerDto,
            callback
        )
    } else {
        // Reached when nothing is cached or its loadedAd is null, so no show is attempted.
        callback.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
    }
}
