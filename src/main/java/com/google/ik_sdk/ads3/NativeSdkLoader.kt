/*
 * Parses the "sdk_data_native" string from the given JSON into an IKSdkNativeDto. It reports the
 * result as a "getDefaultXml" remote event and saves a non-null DTO through the ad config
 * repository on the IO dispatcher. Every exception is swallowed.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.SaveNativeSaver
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class NativeSdkLoader(private val sdkJson: JSONObject?) {
    suspend fun load() {
        try {
            // If the key is absent, org.json's getString throws, so no event is reported.
            val nativeDto = SDKDataHolder.instance.getObjectSdk(
                sdkJson?.getString("sdk_data_native"),
                IKSdkNativeDto::class.java,
            )
            // The event is sent even when parsing gives null.
            RemoteConfigManager.reportRemoteEvent("getDefaultXml", SdkNativeLog(nativeDto))
            if (nativeDto != null) {
                AdConfigRepository.getInstance()
                    ?.let { repo -> withContext(Dispatchers.IO, SaveNativeSaver(nativeDto, repo, null) as suspend CoroutineScope.() -> Any?) }
            }
        } catch (_: Throwable) {
        }
    }
}
