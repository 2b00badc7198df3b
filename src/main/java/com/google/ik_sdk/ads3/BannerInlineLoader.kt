/*
 * Reads the sdk_data_banner_inline string from a JSON object and parses it into an
 * IKSdkBannerInlineDto. It reports that result as a remote event, then saves it through
 * AdConfigRepository on the IO dispatcher. runCatching swallows any exception, such as a missing
 * key, so load() returns without saving.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.SaveBannerInlineJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// Parses sdk_data_banner_inline from the given JSON and persists it.
internal class BannerInlineLoader(
    private val json: JSONObject?,
) {
    suspend fun load() {
        runCatching {
            val str = json?.getString("sdk_data_banner_inline")
            val adConfigDto =
                SDKDataHolder.getObjectSdk(str, IKSdkBannerInlineDto::class.java)

            // The event is sent even when parsing yields null; only the save is skipped.
            RemoteConfigManager.reportRemoteEvent("getDefaultXml", SdkBannerInlineMessage(adConfigDto))
            if (adConfigDto != null) {
                AdConfigRepository.getInstance()?.let { dao ->
                    withContext(Dispatchers.IO, SaveBannerInlineJob(adConfigDto, dao, null) as suspend CoroutineScope.() -> Any?)
                }
            }
        }
    }
}
