package com.google.ik_sdk.ads3

import com.google.ik_sdk.ads4.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs after a Remote Config fetch: stores "update_app_config" and starts
 * loading the remote config data unless a load is already marked as running.
 */
internal class RemoteConfigSyncJob() {

    suspend operator fun invoke() {
        withContext(Dispatchers.Default) { ConfigDefaultsWork() }

        // Runs on Main after the defaults work has finished.
        withContext(Dispatchers.Main) { ConfigSuccessNotifier2() }

        val interAdapter = AdRegistry.interAdapter

        val remoteConfig = RemoteConfigManager.getRemoteConfig()
        // A missing remote config stores an empty string.
        AdRegistry.currentScreen = remoteConfig?.getString("update_app_config") ?: ""

        RemoteConfigManager.LOG("FirebaseRemoteCallback", FetchCompleteLog)

        // When the ready flag is already set another load is running, so this call stops here.
        if (RemoteConfigManager.getReady()) return

        RemoteConfigManager.setReady(true)
        RemoteConfigManager.LOG("getDataRemoteConfig", StartLogMessage)

        CoroutineLauncher.launch(
            RemoteConfigManager.getScope(),
            Dispatchers.Default,
            RemoteConfigLoader(),
        )

        // The flag is cleared right after launch, not when the loader finishes.
        RemoteConfigManager.setReady(false)
    }
}
