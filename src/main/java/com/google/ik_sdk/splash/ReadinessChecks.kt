/*
 * Extension adapters that give the splash code one call shape for each format's readiness check.
 * The banner checks suspend and pass checkValid through to isAdReady. The app-open check answers
 * from AdManager.hasReadyAd, and the native check from whether loadAll returns a non-empty list.
 */
package com.google.ik_sdk.splash

import ad.widget.show.JobHolder
import com.google.ik_sdk.ads5.AppOpenAd2
import com.google.ik_sdk.banner.BannerController
import com.google.ik_sdk.nativead.AdLoaderManager

/*
 * The readiness checks of the formats as the splash helpers ask them: true when a ready ad of the
 * format is cached ([checkValid]: stale ads are left out, as the format's own check does).
 */

internal val BannerController.instance: BannerController get() = this

internal suspend fun BannerController.checkAvailability(checkValid: Boolean): Boolean = isAdReady(checkValid)

internal suspend fun BannerController.isReady(checkValid: Boolean): Boolean = isAdReady(checkValid)

@Suppress("UNUSED_PARAMETER")
fun AppOpenAd2.checkStatus(checkValid: Boolean): Boolean = com.google.ik_sdk.ads5.AdManager.hasReadyAd()

/**
 * loadAll runs on every check. An empty list means no native ad is available.
 */
@Suppress("UNUSED_PARAMETER")
fun AdLoaderManager.checkAvailability(checkValid: Boolean): Boolean = loadAll().isNotEmpty()

/** The outcome a show helper (runShowAd) leaves in its holder. */
var JobHolder<Any?>.result: Any?
    get() = value
    set(outcome) {
        // A property view of the holder's value, so show helpers can read and write the outcome
        // under this name.
        value = outcome
    }
