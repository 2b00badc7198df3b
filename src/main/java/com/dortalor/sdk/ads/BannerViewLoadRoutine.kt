/*
 * Loads the banner view content through BannerAdManager using the view's context.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.model.banner.DortaLorAdView

internal suspend fun BannerViewLoadRoutine(loader: BannerAdManager, adView: DortaLorAdView) {
    BannerAdManager.loadBanner(adView.context, loader)
}
