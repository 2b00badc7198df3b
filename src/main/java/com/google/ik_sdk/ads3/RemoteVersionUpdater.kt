/*
 * Runs when an update lists remote_version. It reads the value, skips it if blank, saves it to
 * prefs and, if an app context exists, sets it as a Firebase Analytics user property of the same
 * name.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.h.SuspendPrefs
import ad.widget.show.AppContextHolder

class RemoteVersionUpdater(private val configUpdate: ConfigUpdate) {

    suspend fun update(): Result<Unit> =
        runCatching {
            if (!configUpdate.updatedKeys.contains("remote_version")) return@runCatching

            val c = RemoteConfigManager.remoteConfig
            // A missing remote config gives an empty string, which the blank check below stops.
            val v = c?.getString("remote_version").orEmpty()

            if (v.isBlank()) return@runCatching

            SuspendPrefs.putStringAsync("remote_version", v)

            AppContextHolder.getContext()?.let { context ->
                val hFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
                hFirebaseAnalytics.setUserProperty("remote_version", v)
            }
        }
}
