package com.google.ik_sdk.ads3

import com.google.gson.Gson
import com.google.ik_sdk.ads4.RemoteConfigKeys
import com.google.ik_sdk.h.SuspendPrefs
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue

class ConfigDefaultsWork {

    suspend fun run(): Result<Unit> {
        // 1. Trích xuất dữ liệu từ RemoteConfig và lưu vào bộ nhớ đệm
        runCatching {
            // Entries whose keys are in RemoteConfigKeys are left out; the rest overwrite extras
            // under the same key.
            RemoteConfigManager.remoteConfig?.all?.forEach { entry ->
                if (!RemoteConfigKeys.remoteConfigKeys.contains(entry.key)) {
                    // Cập nhật lại extras trong ConfigHolder
                    val key = entry.key
                    RemoteConfigManager.extras.put(key, IKRemoteConfigValue(entry.value))
                }
            }
        }

        // 2. Serialize extras thành JSON và lưu vào Prefs
        return runCatching {
            // Runs even if step 1 failed, so whatever extras hold is saved; only this step's
            // failure reaches the caller.
            SuspendPrefs.putStringAsync(
                "remote_config_data",
                Gson().toJson(RemoteConfigManager.extras)
            )
        }
    }
}
