/*
 * Reads the sdk_data_ncl Remote Config value and parses it into an IKSdkCustomNCLDto. When the dto
 * carries data, it runs CustomNclReplaceAction against AdConfigRepository on the IO dispatcher.
 * runCatching drops any failure, so the stored config stays as it was.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto
import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.CustomNclReplaceAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Parses sdk_data_ncl from Remote Config and triggers NCL replace.
internal class CustomNclLoader {
    suspend fun load() {
        runCatching {
            val rc = RemoteConfigManager.remoteConfig
            val nclStr = rc?.getString("sdk_data_ncl")
            val customNCLDto = SDKDataHolder.getObject(
                nclStr,
                IKSdkCustomNCLDto::class.java
            )
            // Both a non-null dto and non-empty data are required; null or empty data skips the
            // replace.
            if (!customNCLDto?.data.isNullOrEmpty() && customNCLDto != null) {
                AdConfigRepository.getInstance()?.let { dao ->
                    withContext(Dispatchers.IO, CustomNclReplaceAction(customNCLDto, dao, null) as suspend CoroutineScope.() -> Any?)
                }
            }
        }
    }
}
