/*
 * Pulls the sdk_data_open remote config string, parses it into an IKSdkOpenDto and stores it
 * through SaveOpenAction on the IO dispatcher; run reports failure through its Result rather than
 * throwing.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.SaveOpenAction
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenConfigLoadJob {
    suspend fun run(): Result<Unit> = runCatching {
        // If remoteConfig is null, a null string is what reaches the parser.
        val dto = SDKDataHolder.getObjectSdk(RemoteConfigManager.remoteConfig?.getString("sdk_data_open"), IKSdkOpenDto::class.java)
        dto?.let {
            AdConfigRepository.getInstance()?.let { r ->
                withContext(Dispatchers.IO, SaveOpenAction(it, r, null) as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}
