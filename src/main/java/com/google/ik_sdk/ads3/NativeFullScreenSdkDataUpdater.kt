/*
 * Applies a Remote Config update to the native full-screen settings. If "sdk_data_nt_fs" was among
 * the updated keys, its value is parsed into a DTO and, when a repository instance exists, saved
 * on the IO dispatcher.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.SaveNativeFullScreenAction
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * runCatching turns any exception into a failed Result, and an update without the key does nothing
 * and returns success.
 */
suspend fun updateNativeFullScreenSdkData(configUpdate: ConfigUpdate): Result<Unit> = runCatching {
    // When rc updated
    if (configUpdate.updatedKeys.contains("sdk_data_nt_fs")) {
        val nativeFullScreenRemoteDataConfigJson = RemoteConfigManager.remoteConfig?.getString("sdk_data_nt_fs")
        val iksdkNativeFullScreenDataModel = SDKDataHolder.getObjectSdk<IKSdkNativeFullScreenDto?>(nativeFullScreenRemoteDataConfigJson,
            IKSdkNativeFullScreenDto::class.java)
        iksdkNativeFullScreenDataModel?.let { data ->
            AdConfigRepository.getInstance()?.let { repo ->
                    withContext(Dispatchers.IO, SaveNativeFullScreenAction(data, repo, null) as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}
