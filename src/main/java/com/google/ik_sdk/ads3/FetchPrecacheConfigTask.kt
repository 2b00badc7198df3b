/*
 * Copies the remote cache_config string into prefs together with the current time in milliseconds,
 * and any exception is returned as a failed Result.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.h.SuspendPrefs

class FetchPrecacheConfigTask {
    suspend fun run(): Result<Unit> {
        return runCatching {
            val jsonString = RemoteConfigManager.remoteConfig
                ?.getString("cache_config")
                .orEmpty()
            // A blank or absent value leaves both the stored config and its saved time unchanged.
            if (jsonString.isNotBlank()) {
                SuspendPrefs.putStringAsync("cache_ads_dto", jsonString)
                SuspendPrefs.putLongAsync(
                    "cache_ads_time",
                    System.currentTimeMillis()
                )
            }
        }
    }
}
