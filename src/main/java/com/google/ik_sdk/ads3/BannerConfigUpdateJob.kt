/*
 * Handles the sdk_data_banner key the same way: when a config update lists it, the fresh value is
 * parsed into an IKSdkBannerDto and saved through SaveBannersJob on the IO dispatcher, with errors
 * captured in the returned Result.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.SaveBannersJob
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BannerConfigUpdateJob(private val update: ConfigUpdate) {
    suspend fun run(): Result<Unit> = runCatching {
        if (update.updatedKeys.contains("sdk_data_banner")) {
            val dto = SDKDataHolder.getObjectSdk(
                RemoteConfigManager.remoteConfig?.getString("sdk_data_banner"),
                IKSdkBannerDto::class.java
            )
            dto?.let {
                // With no repository instance, the save is skipped and run still succeeds.
                AdConfigRepository.getInstance()?.let { r ->
                    withContext(Dispatchers.IO, SaveBannersJob(it, r, null) as suspend CoroutineScope.() -> Any?)
                }
            }
        }
    }
}
