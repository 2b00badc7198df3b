/*
 * Copies the "cache_config" string from a JSON config into the preference "cache_ads_dto" and
 * stamps "cache_ads_time" with the current time. A null object or a blank string stores nothing. A
 * missing key makes getString throw, and that error is returned in the Result.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.h.SuspendPrefs
import org.json.JSONObject

class SaveCacheConfig(private val cacheConfig: JSONObject?) {

    suspend fun save(): Result<Unit> {
        return runCatching {
            val cacheConfigStr = cacheConfig?.getString("cache_config") ?: ""
            RemoteConfigManager.logRemoteEvent("getDefaultXml", LogGetCache(cacheConfigStr))
            if (cacheConfigStr.isBlank()) return@runCatching
            SuspendPrefs.putStringAsync("cache_ads_dto", cacheConfigStr)
            SuspendPrefs.putLongAsync("cache_ads_time", System.currentTimeMillis())
        }
    }
}
