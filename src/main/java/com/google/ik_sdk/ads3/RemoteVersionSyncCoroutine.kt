/*
 * Copies the remote_version value from remote config into stored preferences and sets it as a
 * Firebase Analytics user property.
 */
package com.google.ik_sdk.ads3

import ad.widget.show.AppContextHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.ik_sdk.h.SuspendPrefs

suspend fun processRemoteVersionSync() = runCatching {
    val remoteConfig = RemoteConfigManager.remoteConfig
    val version = remoteConfig?.getString("remote_version") ?: ""

    if (version.isNotBlank()) {
        SuspendPrefs.putStringAsync("remote_version", version)
        // The preference write happens either way, but the user property is set only when an
        // application context is available.
        AppContextHolder.getContext()?.let { context ->
            FirebaseAnalytics.getInstance(context)
                .setUserProperty("remote_version", version)
        }
    }
}
