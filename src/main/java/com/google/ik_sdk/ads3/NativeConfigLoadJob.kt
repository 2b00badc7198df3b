/*
 * Reads the sdk_data_native remote config value, parses it into an IKSdkNativeDto and saves it
 * through SaveNativeSaver on the IO dispatcher; exceptions become a failed Result.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.SaveNativeSaver
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NativeConfigLoadJob {
    suspend fun run(): Result<Unit> = runCatching {
        val dto = SDKDataHolder.getObjectSdk(RemoteConfigManager.remoteConfig?.getString("sdk_data_native"), IKSdkNativeDto::class.java)
        // There is no updated-key check here, so each run re-reads the current value.
        dto?.let {
            AdConfigRepository.getInstance()?.let { r ->
                withContext(Dispatchers.IO, SaveNativeSaver(it, r, null) as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}
