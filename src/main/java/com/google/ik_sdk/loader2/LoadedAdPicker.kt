/*
 * Picks one ad to show next. The main pool is trimmed and read through AdPoolPrunePredicate; a hit
 * is stored and returned. Otherwise the second pool is trimmed and read through AdPoolTransform,
 * and a hit there goes through storeSecond. Null means neither pool gave an ad.
 */
package com.google.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

internal class LoadedAdPicker(
    private val cache: AdLoader2,
    private val priority: Int
) {

    suspend operator fun invoke(): IKSdkBaseLoadedAd<*>? {
        // The priority value is used here as the trim limit.
        cache.trimToLimit(cache.adList, priority, cache.mutex)

        val primary = cache.fetchWithTransform(cache.adList, cache.mutex, AdPoolPrunePredicate)

        if (primary != null) {
            cache.store(primary)
            cache.log("GF,store p=${primary.adPriority}, currentSize=${cache.adList.size}")
            return primary
        }

        // Result is not used; only the pass over the main pool matters here
        cache.fetchWithTransform(cache.adList, cache.mutex, AdPoolFilterPredicate)
        cache.log("GF,no ads to next show")

        cache.trimToLimit(cache.secondList, priority, cache.secondMutex)

        val fallback = cache.fetchWithTransform(cache.secondList, cache.secondMutex, AdPoolTransform)

        return if (fallback != null) {
            cache.storeSecond(fallback)
            fallback
        } else null
    }
}
