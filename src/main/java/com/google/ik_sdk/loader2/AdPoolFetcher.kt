/*
 * Returns ads from the main pool, trying its priority subset first when usePriority is set. It
 * falls back to the second pool only when the main pool gives nothing. Each pool is trimmed to the
 * limit before it is read.
 */
package com.google.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

internal class AdPoolFetcher(
    private val limit: Int,
    private val cache: AdLoader2,
    private val usePriority: Boolean
) {

    suspend operator fun invoke(): List<IKSdkBaseLoadedAd<*>> {
        cache.trimToLimit(cache.adList, limit, cache.mutex)
        if (usePriority) {
            val priorityAds = cache.fetchWithTransform(cache.adList, cache.mutex, AdListTransform)
            if (priorityAds.isNotEmpty()) {
                return priorityAds
            }
        }

        val mainPoolAds = cache.fetch(cache.adList, cache.mutex)
        if (mainPoolAds.isNotEmpty()) {
            // The main pool is read a second time here, so the caller gets this new fetch, not
            // mainPoolAds.
            return cache.fetch(cache.adList, cache.mutex)
        }

        // Main pool is empty: fall back to the second pool
        cache.trimToLimit(cache.secondList, limit, cache.secondMutex)
        return cache.fetch(cache.secondList, cache.secondMutex).let { ads ->
            if (ads.isEmpty()) emptyList() else ads
        }
    }
}
