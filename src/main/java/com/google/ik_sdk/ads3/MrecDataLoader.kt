package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.SaveMrecSaver
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Loads MREC data dtos from [JSONObject] and persists it into [AdConfigRepository].
 *
 * @receiver The root [JSONObject] that holds the MREC payload.
 *
 * If the payload parses to a non-null dto, it is saved via [SaveMrecSaver]
 * into [AdConfigRepository]. Any exception is caught and returned as a failed [Result].
 */
internal suspend fun JSONObject?.loadMrecData(): Result<Unit> = runCatching {
    // A missing key throws and yields a failed Result before anything is reported.
    val raw = this?.getString("sdk_data_mrec")
    val dto = SDKDataHolder.getObjectSdk(raw, IKSdkMRECDto::class.java)
    // Logged whether or not parsing produced a dto.
    RemoteConfigManager.reportRemoteEvent("getDefaultXml", SdkMrecLog(dto))
    // A null dto skips saving, so the existing MREC data stays stored.
    if (dto != null) {
        AdConfigRepository.getInstance()?.let { repo ->
            withContext(Dispatchers.IO, SaveMrecSaver(dto, repo, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
