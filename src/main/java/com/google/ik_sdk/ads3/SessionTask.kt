/*
 * Handles a remote config update for the inline banner value: when "sdk_data_banner_inline" is
 * among the updated keys, the value is parsed into a model and saved through a repository job on
 * the IO dispatcher.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.database.ConfigRepository
import com.google.ik_sdk.database.SaveBannerInlineJob
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runSessionTask(configUpdate: ConfigUpdate): Result<Unit> {
    return runCatching {
        // Other updates return success without reading remote config, and a null model or a
        // missing repository also skips the save.
        if (configUpdate.updatedKeys.contains("sdk_data_banner_inline")) {
            val BannerInlineModelNonRoot = SDKDataHolder
                .getObjectSdk(
                    RemoteConfigManager.remoteConfig?.getString("sdk_data_banner_inline"),
                    IKSdkBannerInlineDto::class.java,
                )
            
            BannerInlineModelNonRoot?.let { bannerInlineModel ->
                ConfigRepository.getInstance()?.let {
                    withContext(Dispatchers.IO, SaveBannerInlineJob(bannerInlineModel, it, null) as suspend CoroutineScope.() -> Any?)
                }
            }
        }
    }
}
