/*
 * Fetches the host's cached ad and either forwards it with all caller arguments to the host's
 * showCachedAd or fails the callback.
 */
package com.google.ik_sdk.ads6

import com.applovin.mediation.ads.MaxAdView
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdShowListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

/**
 * Shows the cached ad from host.awaitCachedAd(8) only when it holds a MaxAdView; otherwise the callback gets
 * NOT_VALID_ADS_TO_SHOW.
 */
internal suspend fun cachedAdShowJob(
    host: AdLoaderFallback,
    listener: AdEventListener2,
    placement: String,
    adUnitId: String,
    adView: IKWidgetAdViewCore,
    callback: AdShowListener
) {
    val ad = host.awaitCachedAd(8)
    // A non-null loadedAd of another type makes this cast throw ClassCastException instead of
    // reaching the failure callback.
    if ((ad?.loadedAd as MaxAdView?) != null) {
        host.logMessage("showAd cache1")
        host.showCachedAd(ad, listener, placement, adUnitId, adView, callback)
        // Returning keeps the callback from also getting a failure.
        return
    }
    callback.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
}
