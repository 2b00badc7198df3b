/*
 * Copies the remote config entries that are not in the SDK's own key list into the shared extras
 * map, then serializes that map with Gson into preferences.
 */
package com.google.ik_sdk.ads3

import com.google.gson.Gson
import com.google.ik_sdk.ads4.RemoteConfigKeys
import com.google.ik_sdk.h.SuspendPrefs
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue

internal suspend fun parseAdConfig(): Result<Unit> {
    // Failures here are dropped; the returned Result reflects only the serialize-and-save step,
    // which still writes whatever extras holds.
    runCatching {
        val remoteConfig = RemoteConfigManager.remoteConfig
        val entries = remoteConfig?.all ?: return@runCatching
        for ((key, value) in entries) {
            // SDK-internal keys stay out of the public remote config data
            if (!RemoteConfigKeys.remoteConfigKeys.contains(key)) {
                RemoteConfigManager.extras[key] = IKRemoteConfigValue(value)
            }
        }
    }

    return runCatching {
        val jsonData = Gson().toJson(RemoteConfigManager.extras)
        SuspendPrefs.putStringAsync("remote_config_data", jsonData)
    }
}
