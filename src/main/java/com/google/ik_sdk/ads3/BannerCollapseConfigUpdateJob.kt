/*
 * Re-reads the sdk_data_bn_cl remote config value when an update touches it, parses it into an
 * IKSdkBannerCollapseDto and saves it through SaveBannerCollapseJob on the IO dispatcher; thrown
 * exceptions come back as a failed Result.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.SaveBannerCollapseJob
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BannerCollapseConfigUpdateJob(private val update: ConfigUpdate) {
    suspend fun run(): Result<Unit> = runCatching {
        // Updates that don't list this key return success without touching the store.
        if (update.updatedKeys.contains("sdk_data_bn_cl")) {
            val dto = SDKDataHolder.getObjectSdk(
                RemoteConfigManager.remoteConfig?.getString("sdk_data_bn_cl"),
                IKSdkBannerCollapseDto::class.java
            )
            dto?.let {
                AdConfigRepository.getInstance()?.let { r ->
                    withContext(Dispatchers.IO, SaveBannerCollapseJob(it, r, null) as suspend CoroutineScope.() -> Any?)
                }
            }
        }
    }
}
