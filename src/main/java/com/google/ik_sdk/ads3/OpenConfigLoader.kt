/*
 * Parses the sdk_data_open entry of a bundled JSON object into an IKSdkOpenDto. It reports the
 * parsed value as a getDefaultXml remote event, then stores it through SaveOpenAction on
 * Dispatchers.IO.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.SaveOpenAction
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class OpenConfigLoader(private val openJson: JSONObject?) {

    // Parses the default open config from the bundled JSON and stores it
    suspend operator fun invoke(): Result<Unit> = runCatching {
        // JSONObject.getString throws when the key is absent, and runCatching turns that into a
        // failed Result. A null openJson instead leaves map null.
        val map = openJson?.getString("sdk_data_open")
        val dto = SDKDataHolder.getObjectSdk(map, IKSdkOpenDto::class.java)
        // The event is sent even when parsing fails to produce a DTO. In that case dto.toString()
        // gives "null".
        RemoteConfigManager.reportRemoteEvent("getDefaultXml") { dto.toString() }
        dto?.let {
            AdConfigRepository.getInstance()?.let { repository ->
                    withContext(Dispatchers.IO, SaveOpenAction(it, repository, null) as suspend CoroutineScope.() -> Any?)
            }
        }
    }

}
