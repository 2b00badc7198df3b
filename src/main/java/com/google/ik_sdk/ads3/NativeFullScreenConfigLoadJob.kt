/*
 * Loads the sdk_data_nt_fs remote config value into an IKSdkNativeFullScreenDto and persists it
 * with SaveNativeFullScreenAction on the IO dispatcher, returning success or the caught exception
 * as a Result.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.SaveNativeFullScreenAction
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NativeFullScreenConfigLoadJob {
    suspend fun run(): Result<Unit> = runCatching {
        val dto = SDKDataHolder.getObjectSdk(RemoteConfigManager.remoteConfig?.getString("sdk_data_nt_fs"), IKSdkNativeFullScreenDto::class.java)
        // When no DTO comes back or the repository is absent, nothing is saved yet run still
        // succeeds.
        dto?.let {
            AdConfigRepository.getInstance()?.let { r ->
                withContext(Dispatchers.IO, SaveNativeFullScreenAction(it, r, null) as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}
