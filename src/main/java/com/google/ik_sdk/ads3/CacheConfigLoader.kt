/*
 * Decides whether Remote Config should be fetched again, at most once per intervalMillis since
 * RemoteConfigManager.lastFetchTime. It reads a cached CacheConfigDto and its stored timestamp
 * from preferences. A fetch starts when the DTO forces an update or its cacheTime has run out. Any
 * failure is swallowed.
 */
package com.google.ik_sdk.ads3

import ad.widget.show.RemoteConfigManager as RemoteConfigFetcher
import kotlinx.coroutines.CoroutineScope
import com.google.gson.Gson
import com.google.ik_sdk.h.LongPrefReader
import com.google.ik_sdk.h.SuspendPrefs
import com.dortalor.android.sdk.data.dto.sdk.data.CacheConfigDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal class CacheConfigLoader(private val intervalMillis: Long) : suspend (CoroutineScope) -> Unit {
    // The form the splash's fail and show handlers launch (a coroutine body; the continuation
    // is the launch's own).
    constructor(intervalMillis: Long, continuation: Continuation<*>?) : this(intervalMillis)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        try {
            val now = System.currentTimeMillis()
            // For example, with intervalMillis 60000 and a fetch 30000 ms ago, this returns before
            // any preference is read.
            if (now - RemoteConfigManager.lastFetchTime < intervalMillis) return

            val cacheConfig = try {
                Gson().fromJson(
                    SuspendPrefs.getStringAsync("cache_ads_dto"),
                    CacheConfigDto::class.java
                )
            } catch (_: Exception) {
                // Missing or malformed JSON becomes null, which skips the refetch.
                null
            }

            // An absent timestamp reads as -1, so now - cacheTime exceeds now and the cache counts
            // as expired.
            val cacheTime = withContext(Dispatchers.IO, LongPrefReader("cache_ads_time", -1L, null) as suspend CoroutineScope.() -> Long)
            // Refetch when forced or when the cached config is older than its cache time (seconds)
            if (cacheConfig != null && (cacheConfig.forgeUpdate || now - cacheTime > cacheConfig.cacheTime * 1000)) {
                RemoteConfigManager.isInitialized = false
                // Stamped before fetching, so calls made in the meantime stop at the interval
                // check.
                RemoteConfigManager.lastFetchTime = System.currentTimeMillis()
                // The listener is added before fetchRemoteConfig is called.
                RemoteConfigFetcher.addCallback(RemoteConfigFetchListener())
                RemoteConfigFetcher.fetchRemoteConfig()
            }
        } catch (_: Throwable) {
        }
    }
}
