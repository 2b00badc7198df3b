/*
 * Reads the sdk_data_bn_cl string from remote config and parses it into an IKSdkBannerCollapseDto
 * with SDKDataHolder. It then saves the result through SaveBannerCollapseJob on Dispatchers.IO.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.SaveBannerCollapseJob
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BannerCollapseConfigLoader {

    // Parses the collapsible banner config from remote config and stores it
    suspend operator fun invoke(): Result<Unit> = runCatching {
        // If the remote config, the parsed DTO or the repository instance is null, the save is
        // skipped and the Result is still a success. Only a thrown exception makes it a failure.
        val map = RemoteConfigManager.remoteConfig
            ?.getString("sdk_data_bn_cl")
        val dto = SDKDataHolder.getObjectSdk(map, IKSdkBannerCollapseDto::class.java)
        dto?.let {
            // The save runs inside withContext, so invoke suspends until the job finishes on the
            // IO dispatcher.
            AdConfigRepository.getInstance()?.let { repository ->
                    withContext(Dispatchers.IO, SaveBannerCollapseJob(it, repository, null) as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}
