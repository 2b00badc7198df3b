/*
 * Reads the sdk_data_banner string from remote config and parses it into an IKSdkBannerDto. It
 * then stores the result through SaveBannersJob on Dispatchers.IO.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.SaveBannersJob
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BannerConfigLoader {

    // Parses the banner config from remote config and stores it
    suspend operator fun invoke(): Result<Unit> = runCatching {
        // A null remote config, a null DTO or a null repository skips the save but still yields a
        // successful Result. Exceptions become a failed one.
        val map = RemoteConfigManager.remoteConfig
            ?.getString("sdk_data_banner")
        val dto = SDKDataHolder.getObjectSdk(map, IKSdkBannerDto::class.java)
        dto?.let {
            // invoke suspends until SaveBannersJob completes on the IO dispatcher.
            AdConfigRepository.getInstance()?.let { repository ->
                    withContext(Dispatchers.IO, SaveBannersJob(it, repository, null) as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}
