/*
 * Loads a default list of open ad entries from JSON text, or clears the stored defaults when the
 * text is the marker "empty". Parsed entries are reported, inserted into the repository on the IO
 * dispatcher, and the insert time is saved to preferences.
 */
package com.google.ik_sdk.ads3

import com.google.gson.reflect.TypeToken
import com.google.ik_sdk.database.ConfigRepository
import com.google.ik_sdk.database.DeleteDefaultOpenJob
import com.google.ik_sdk.database.insertOpenAdsJob
import com.google.ik_sdk.h.SuspendPrefs
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadDefaultXml() {
    val jsonStr = "".trim()
    // The marker path deletes existing default open entries and returns without parsing or
    // touching the timestamp.
    if (jsonStr == "empty") {
        RemoteConfigManager.reportRemoteEvent("getDefaultXmlCustom", DeleteDefaultOpenLog.INSTANCE)
        ConfigRepository.getInstance()?.let {
            withContext(Dispatchers.IO, DeleteDefaultOpenJob(it, null) as suspend CoroutineScope.() -> Any?)
        }
        return
    }
    val adDtoHolder = Ref.ObjectRef<ArrayList<IKSdkDataOpLocalDto>>()

    // A parse error or a null result becomes an empty list, so the later steps never see null.
    try {
        adDtoHolder.element = SDKDataHolder.getObjectSdk(
            jsonStr,
            object : TypeToken<ArrayList<IKSdkDataOpLocalDto>>() {}.type
        ) ?: arrayListOf()
    } catch (_: Throwable) {
        adDtoHolder.element = arrayListOf()
    }

    RemoteConfigManager.reportRemoteEvent("getDefaultXmlCustom", ListOpenDefaultLog(adDtoHolder))

    if (adDtoHolder.element.isEmpty()) return
    ConfigRepository.getInstance()?.let {
        withContext(Dispatchers.IO) {
            it.insertOpenAdsJob(adDtoHolder.element)
        }
    }
    SuspendPrefs.putLongAsync("time_call_open_default", System.currentTimeMillis())
}
