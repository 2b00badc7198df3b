/*
 * Runs the post-fetch steps in order: defaults work on Dispatchers.Default, a success notifier on
 * Main, then storing "update_app_config" in AdRegistry.currentScreen and reporting the fetch. The
 * isReady flag on RemoteConfigManager gates the launch of loadRemoteConfig in
 * RemoteConfigManager.scope.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.ads4.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs after a Remote Config fetch: stores "update_app_config" and starts
 * loading the remote config data unless a load is already marked as running.
 */
internal class RemoteConfigSyncJob() {

    suspend operator fun invoke() {
        // withContext suspends until its block returns, so the defaults work finishes before the
        // notifier runs on Main.
        withContext(Dispatchers.Default) { ConfigDefaultsWork().run() }

        withContext(Dispatchers.Main, ConfigSuccessNotifier2(null) as suspend CoroutineScope.() -> Any?)

        val interAdapter = AdRegistry.interAdapter

        val remoteConfig = RemoteConfigManager.remoteConfig
        // A null remoteConfig stores an empty string instead.
        AdRegistry.currentScreen = remoteConfig?.getString("update_app_config") ?: ""

        RemoteConfigManager.reportRemoteEvent("FirebaseRemoteCallback", FetchCompleteLog.INSTANCE)

        if (RemoteConfigManager.isReady) return

        RemoteConfigManager.isReady = true
        RemoteConfigManager.reportRemoteEvent("getDataRemoteConfig", StartLogMessage.INSTANCE)

        CoroutineLauncher.launch(
            RemoteConfigManager.scope,
            Dispatchers.Default,
        ) { loadRemoteConfig(null) }

        RemoteConfigManager.isReady = false
    }
}
