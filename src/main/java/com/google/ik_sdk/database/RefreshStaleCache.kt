/*
 * Reloads a timestamped cache entry when it is stale or empty.
 */
package com.google.ik_sdk.database

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> refreshStaleCache(
    cache: Pair<Long, T?>,
    loader: suspend () -> T
): Pair<Long, T?>? {
    val currentTime = System.currentTimeMillis()
    // Cached value is considered fresh for five minutes
    val isStale = currentTime - cache.first >= 300000L
    val isEmpty = cache.second == null

    // Null means keep the cache; for example, an entry stamped at 1000 and checked at 301000 has a
    // gap of 300000, so it is stale and reloads.
    return if (!isStale && !isEmpty) {
        null
    } else {
        val loaded = withContext(Dispatchers.Default) {
            runCatchingSuspend(loader)
        }
        // If the loader throws, the stored value is null but still gets a fresh timestamp.
        Pair(currentTime, loaded)
    }
}
