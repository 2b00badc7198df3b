/*
 * Copies remote config entries whose keys are not in RemoteConfigKeys into the shared extras map,
 * then stores extras as JSON under remote_config_data.
 */
package com.google.ik_sdk.ads3

import com.google.gson.Gson
import com.google.ik_sdk.ads4.RemoteConfigKeys
import com.google.ik_sdk.h.SuspendPrefs
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue

class PrefetchTask {
    suspend fun run(): Result<Unit> {
        // Failures while copying are dropped, so the save below still runs with whatever entries
        // were copied.
        runCatching {
            RemoteConfigManager.remoteConfig?.all?.forEach { entry ->
                if (!RemoteConfigKeys.remoteConfigKeys.contains(entry.key)) {
                    val key = entry.key
                    RemoteConfigManager.extras[key] = IKRemoteConfigValue(entry.value)
                }
            }
        }
        return runCatching {
            SuspendPrefs.putStringAsync("remote_config_data", Gson().toJson(RemoteConfigManager.extras))
        }
    }
}
