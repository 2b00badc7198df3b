package com.google.ik_sdk.ads3

import com.google.ik_sdk.h.SuspendPrefs

/**
 * Reads the CMP request enable flag from Remote Config and stores it in the prefs.
 *
 * A missing Remote Config instance counts as `false`. Any exception is caught
 * and returned as a failed [Result].
 */
internal suspend fun cmpConfigRequest(): Result<Unit> = runCatching {
    // A null remote config instance stores false, so the pref is written even before Remote Config
    // is ready.
    val value = RemoteConfigManager.remoteConfig?.getBoolean("key_cmp_request_enable") ?: false
    SuspendPrefs.putBooleanAsync("cmp_config_request_enable", value)
}
