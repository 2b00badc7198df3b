/*
 * Parses the sdk_data_inter entry, reports what was parsed, and saves a non-null config through
 * SaveInterSaver on the IO dispatcher when a repository instance exists.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.SaveInterSaver
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class LoadSdkInterData(
    private val json: JSONObject?
) {
    suspend fun load(): Result<Unit> {
        return runCatching {
            // A missing key makes getString throw, and runCatching turns that into a failed
            // Result.
            val sdkInter = SDKDataHolder.getObjectSdk(
                json?.getString("sdk_data_inter"),
                IKSdkInterDto::class.java
            )
            RemoteConfigManager.reportRemoteEvent("getDefaultXml", SdkInterMessage(sdkInter))
            // A null parse is still reported but is not saved.
            if (sdkInter != null) {
                AdConfigRepository.getInstance()?.let { save ->
                    withContext(Dispatchers.IO, SaveInterSaver(sdkInter, save, null) as suspend CoroutineScope.() -> Any?)
                }
            }
        }
    }
}
