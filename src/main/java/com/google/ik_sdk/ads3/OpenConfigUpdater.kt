/*
 * Handles a Firebase Remote Config realtime update. Only when the updated keys include
 * sdk_data_open does it read that value, parse it into an IKSdkOpenDto and save it with
 * SaveOpenAction on the IO dispatcher. Updates that touch other keys do nothing, and runCatching
 * drops any error.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.SaveOpenAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Applies an Open-config realtime update to the local persistence store.
internal class OpenConfigUpdater(private val update: ConfigUpdate) {
    suspend fun update() {
        runCatching {
            if (update.updatedKeys.contains("sdk_data_open")) {
                val rc = RemoteConfigManager.remoteConfig
                val data = rc?.getString("sdk_data_open")
                val openDto = SDKDataHolder.getObjectSdk(data,
                    IKSdkOpenDto::class.java)
                // A null parse result leaves the stored open config unchanged.
                if (openDto != null) {
                    AdConfigRepository.getInstance()?.let { dao ->
                        withContext(Dispatchers.IO, SaveOpenAction(openDto, dao, null) as suspend CoroutineScope.() -> Any?)
                    }
                }
            }
        }
    }
}
