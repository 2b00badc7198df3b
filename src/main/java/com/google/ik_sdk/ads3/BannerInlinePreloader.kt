/*
 * Reads "sdk_data_banner_inline" from Remote Config, parses it into an IKSdkBannerInlineDto and
 * saves it with SaveBannerInlineJob on the IO dispatcher. A null parse result or a missing
 * repository instance means nothing is saved.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.SaveBannerInlineJob
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BannerInlinePreloader {

    suspend fun preload(): Result<Unit> {
        return runCatching {
            // No inner try here, so a parse exception fails the whole returned Result.
            val bannerInlineDto = SDKDataHolder.getObjectSdk(RemoteConfigManager.remoteConfig?.getString("sdk_data_banner_inline"), IKSdkBannerInlineDto::class.java)
            bannerInlineDto?.let { bannerInlineDto ->
                AdConfigRepository.getInstance()?.let { repository ->
                    withContext(Dispatchers.IO, SaveBannerInlineJob(bannerInlineDto, repository, null) as suspend CoroutineScope.() -> Any?)
                }
            }
        }
    }
}
