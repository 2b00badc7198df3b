/*
 * Parses the native full screen data from a JSON object and logs the result, even when it is null.
 * When both the object and the repository exist, it saves the data on the IO dispatcher.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.SaveNativeFullScreenAction
import com.google.ik_sdk.database.AdConfigRepository
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun nativeFullScreenSync(jSONObject: JSONObject?): Result<Unit> = runCatching {
    // A null object gives null data. The org.json getString call throws on a missing key, and
    // runCatching turns that into a failed Result.
    val data = jSONObject?.getString("sdk_data_nt_fs")
    val objectSdk = SDKDataHolder.getObjectSdk(data, IKSdkNativeFullScreenDto::class.java)
    RemoteConfigManager.logRemoteEvent("getDefaultXml", LogSdkNativeFullScreen(objectSdk))
    if (objectSdk != null) {
        val repository = AdConfigRepository.getInstance()
        if (repository != null) {
            withContext(Dispatchers.IO, SaveNativeFullScreenAction(objectSdk, repository, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
