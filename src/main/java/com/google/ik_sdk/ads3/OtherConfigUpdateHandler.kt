/*
 * Runs on a remote config update that lists other_config_data. It parses that value as a JSON
 * object into a map, passes the map to AdRegistry.setConfigValues and then saves the raw string
 * through SuspendPrefs.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.gson.Gson
import com.google.ik_sdk.h.SuspendPrefs

class OtherConfigUpdateHandler(private val configUpdate: ConfigUpdate) {

    suspend fun handle(): Result<Unit> =
        runCatching {
            if (!configUpdate.updatedKeys.contains("other_config_data")) return@runCatching

            val c = RemoteConfigManager.remoteConfig
            val jsStr = c?.getString("other_config_data").orEmpty()

            try {
                @Suppress("UNCHECKED_CAST")
                val map = Gson().fromJson(jsStr, HashMap::class.java) as HashMap<String, Any>
                AdRegistry.setConfigValues(map)
                SuspendPrefs.putStringAsync("other_config_data", jsStr)
            } catch (t: Throwable) {
            }
        }
}
