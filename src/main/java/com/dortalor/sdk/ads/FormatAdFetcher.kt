/*
 * Defers one ad load for one format by handing the stored context, format and loader to
 * AdCacheLoader.loadAd when fetch is called.
 */
package com.dortalor.sdk.ads

import android.content.Context
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat

class FormatAdFetcher(
    private val context: Context,
    private val format: DortaLorAdFormat,
    private val adLoader: AdCacheLoader
) {
    suspend fun fetch() {
        AdCacheLoader.loadAd(context, format, adLoader)
    }
}
