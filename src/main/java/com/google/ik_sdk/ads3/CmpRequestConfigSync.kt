/*
 * When an update touches the CMP request flag, copies its value into preferences, storing false if
 * remote config is null.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.h.SuspendPrefs

suspend fun cmpRequestConfigSync(configUpdate: ConfigUpdate): Result<Unit> = runCatching {
    if (configUpdate.updatedKeys.contains("key_cmp_request_enable")) {
        val enable = RemoteConfigManager.remoteConfig?.getBoolean("key_cmp_request_enable") ?: false
        SuspendPrefs.putBooleanAsync("cmp_config_request_enable", enable)
    }
}
