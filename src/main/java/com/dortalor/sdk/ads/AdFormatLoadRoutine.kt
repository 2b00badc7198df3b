/*
 * Suspending entry point that forwards a format and ad unit id to AdCacheLoader.loadAd for the
 * given manager.
 */
package com.dortalor.sdk.ads

import android.content.Context
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat

internal suspend fun AdFormatLoadRoutine(
    manager: AdCacheLoader,
    context: Context,
    format: DortaLorAdFormat,
    adUnitId: String
) {
    AdCacheLoader.loadAd(manager, context, format, adUnitId)
}
