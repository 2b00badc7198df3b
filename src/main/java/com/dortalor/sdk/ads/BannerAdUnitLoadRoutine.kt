/*
 * Loads the banner ad unit named by the view, using the view's own context.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.model.banner.DortaLorAdView

internal suspend fun BannerAdUnitLoadRoutine(loader: BannerAdManager, adView: DortaLorAdView) {
    BannerAdManager.loadAdUnit(loader, adView.context, adView.adUnitId)
}
