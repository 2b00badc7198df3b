/*
 * Caches the cache_config remote value and the time it was saved in preferences. This happens only
 * when this update changed that key and the value is not blank; failures come back as a failed
 * Result.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.h.SuspendPrefs

suspend fun cacheConfigUpdateSync(configUpdate: ConfigUpdate): Result<Unit> = runCatching {
    if (configUpdate.updatedKeys.contains("cache_config")) {
        val cacheConfig = RemoteConfigManager.remoteConfig?.getString("cache_config") ?: ""
        if (cacheConfig.isNotBlank()) {
            // Store the config together with the time it was cached.
            SuspendPrefs.putStringAsync("cache_ads_dto", cacheConfig)
            SuspendPrefs.putLongAsync("cache_ads_time", System.currentTimeMillis())
        }
    }
}
