/*
 * Loads ads for a format through two concurrent routines, then reports the best unexpired cached
 * ad to the listener. If no ad remains, it reports the manager's error code instead.
 */
package com.dortalor.sdk.ads

import android.content.Context
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun LoadAndHandleCompleteRoutine(
    manager: AdCacheLoader,
    listener: AdLoadListener,
    context: Context,
    format: DortaLorAdFormat,
    adUnitId: String
) {
    // Both loads must finish before the cache is read. An exception in either cancels the other
    // and propagates.
    coroutineScope {
        listOf(
            async { AdFormatLoadRoutine(manager, context, format, adUnitId) },
            async { FormatAdFetcher(context, format, manager).fetch() }
        ).awaitAll()
    }
    
    AdLogger.log("handleLoadAdComplete")
    
    // Clean expired ads and get best one
    var bestAd: CachedAd? = null
    if (manager.cache.isNotEmpty()) {
        // Remove ads cached for an hour or longer
        manager.cache.removeAll { 
            // 3600000 ms is one hour, so an ad stored at t=0 is dropped from t=3600000 onward.
            System.currentTimeMillis() - it.timestamp >= 3600000L
        }
        if (manager.cache.isNotEmpty()) {
            if (manager.cache.size > 1) {
                // The comparator's order decides which ad counts as best, since the first element
                // is taken.
                manager.cache.sortWith(CachedAdComparator())
            }
            bestAd = manager.cache.first()
            // The chosen ad is removed so it is handed out only once.
            manager.cache.removeAt(0)
        }
    }
    
    if (bestAd != null) {
        listener.onAdLoaded(bestAd)
        AdLogger.log("handleLoadAdComplete onAdLoaded")
    } else {
        // Reached when the cache was empty or held only expired ads.
        listener.onAdFailedToLoad(manager.errorCode)
        AdLogger.log("handleLoadAdComplete onAdFailedToLoad")
    }
}
