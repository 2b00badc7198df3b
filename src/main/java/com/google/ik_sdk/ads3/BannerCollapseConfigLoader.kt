package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.SaveBannerCollapseJob
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BannerCollapseConfigLoader {

    // Parses the collapsible banner config from remote config and stores it
    suspend operator fun invoke(): Result<Unit> = runCatching {
        val map = RemoteConfigManager.getRemoteConfig()
            ?.getString("sdk_data_bn_cl")
        val dto = SDKDataHolder.getObjectSdk(map, IKSdkBannerCollapseDto::class.java)
        dto?.let {
            AdConfigRepository.getInstance()?.let { repository ->
                withContext(Dispatchers.IO) {
                    // Runs on the IO dispatcher and is skipped when no repository instance exists.
                    SaveBannerCollapseJob(it, repository).invoke(this)
                }
            }
        }
    }
}
