/*
 * Runs the ad unit load and the banner view load concurrently and displays the view only after
 * both finish. A failure in either skips display.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.model.banner.DortaLorAdView
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun BannerLoadAllRoutine(loader: BannerAdManager, adView: DortaLorAdView) {
    coroutineScope {
        listOf(
            async { BannerAdUnitLoadRoutine(loader, adView) },
            async { BannerViewLoadRoutine(loader, adView) }
        ).awaitAll()
    }
    loader.display(adView)
}
