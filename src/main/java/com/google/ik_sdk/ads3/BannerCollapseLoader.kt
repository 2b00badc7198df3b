/*
 * Parses the banner-collapse config under "sdk_data_bn_cl", reports it as a remote event, then
 * saves a non-null result through the repository on the IO dispatcher.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.SaveBannerCollapseJob
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * A missing key makes getString throw, and runCatching returns that as a failed Result.
 */
suspend fun loadBannerCollapse(json: JSONObject?): Result<Unit> = runCatching {
    val config = json?.getString("sdk_data_bn_cl")
    val dto = SDKDataHolder.getObjectSdk<IKSdkBannerCollapseDto?>(config, IKSdkBannerCollapseDto::class.java)

    RemoteConfigManager.reportRemoteEvent("getDefaultXml", BannerCollapseConfigLog(dto))

    // Reporting happens before this check, so a null DTO is logged but not saved.
    if (dto != null) {
        AdConfigRepository.getInstance()?.let { repo ->
                withContext(Dispatchers.IO, SaveBannerCollapseJob(dto, repo, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
