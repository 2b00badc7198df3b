/*
 * Parses the banner section of a JSON config, reports the parsed model as a remote event, then
 * stores it through a repository save job on the IO dispatcher.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.ConfigRepository
import com.google.ik_sdk.database.SaveBannersJob
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun loadBanner(json: JSONObject?): Result<Unit> {
    return runCatching {
        val BannerModelNonRoot = SDKDataHolder
            .getObjectSdk(json?.getString("sdk_data_banner"), IKSdkBannerDto::class.java)

        // The event is sent before the null check, so a null model is reported too.
        RemoteConfigManager.reportRemoteEvent("getDefaultXml", SdkBannerLog(BannerModelNonRoot))

        BannerModelNonRoot?.let {
            ConfigRepository.getInstance()?.let {
                withContext(Dispatchers.IO, SaveBannersJob(BannerModelNonRoot, it, null) as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}
