package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.CustomNclReplaceAction
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Parses the custom NCL payload and replaces the stored configuration if data is present.
 *
 * @receiver The [JSONObject] that holds the "sdk_data_ncl" key.
 *
 * The parsed object is always reported, even when it is null or empty. If its
 * data list is non-empty, it is written to [AdConfigRepository] on the IO dispatcher.
 * Any exception is caught and returned as a failed [Result].
 */
internal suspend fun JSONObject?.parseNclData(): Result<Unit> = runCatching {
    // getString throws when the key is missing, which ends up as a failed Result; a null receiver
    // passes null on instead.
    val raw = this?.getString("sdk_data_ncl")
    val ncl = SDKDataHolder.getObject(raw, IKSdkCustomNCLDto::class.java)

    // Reported before the data check, so empty or unparsed payloads are still logged.
    RemoteConfigManager.reportRemoteEvent("getDefaultXml", ConfigNclMessage(ncl))

    // An empty data list leaves the stored configuration untouched rather than replacing it with
    // nothing.
    if (ncl != null && !ncl.data.isNullOrEmpty()) {
        AdConfigRepository.getInstance()?.let { repo ->
            withContext(Dispatchers.IO, CustomNclReplaceAction(ncl, repo, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
