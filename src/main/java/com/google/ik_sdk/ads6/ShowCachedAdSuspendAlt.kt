/*
 * Waits for a cached ad through awaitCachedAd(8) and shows it with showCachedAd when both the
 * wrapper and its MaxAdView are present. When either is missing, showListener receives an
 * IKAdError with NOT_VALID_ADS_TO_SHOW, so each call ends in a show or a reported failure.
 */
package com.google.ik_sdk.ads6

import com.applovin.mediation.ads.MaxAdView
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdShowListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

internal suspend fun AdLoaderFallback.showCachedAdSuspendAlt(
    listener: AdEventListener2,
    placement: String,
    adUnitId: String,
    adView: IKWidgetAdViewCore,
    showListener: AdShowListener
) {
    // A null result passes both casts, while a non-null object of another type makes the cast
    // throw ClassCastException.
    val cachedAd = awaitCachedAd(8) as IKSdkBaseLoadedAd?
    val loadedAd = cachedAd?.loadedAd as MaxAdView?

    if (cachedAd != null && loadedAd != null) {
        logMessage("showAd cache1")
        showCachedAd(cachedAd, listener, placement, adUnitId, adView, showListener)
    } else {
        // Covers both an empty cache and a cached entry whose loadedAd is null.
        showListener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
    }
}
