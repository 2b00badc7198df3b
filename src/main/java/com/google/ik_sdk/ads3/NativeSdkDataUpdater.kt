/*
 * Applies a Remote Config update to native ad settings. When "sdk_data_native" has changed, the
 * new value is parsed into a native DTO and saved through the repository on the IO dispatcher.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.SaveNativeSaver
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateNativeSdkData(configUpdate: ConfigUpdate): Result<Unit> = runCatching {
    // When rc updated
    if (configUpdate.updatedKeys.contains("sdk_data_native")) {
        val nativeRemoteDataConfigJson = RemoteConfigManager.remoteConfig?.getString("sdk_data_native")
        val iksdkNativeDataModel = SDKDataHolder.getObjectSdk<IKSdkNativeDto?>(nativeRemoteDataConfigJson,
            IKSdkNativeDto::class.java)
        // Nothing is written when parsing returns null or no repository instance exists, and the
        // function still returns a successful Result.
        iksdkNativeDataModel?.let { data ->
            AdConfigRepository.getInstance()?.let { repo ->
                    withContext(Dispatchers.IO, SaveNativeSaver(data, repo, null) as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}
