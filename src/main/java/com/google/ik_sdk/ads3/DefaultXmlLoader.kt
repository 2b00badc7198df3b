package com.google.ik_sdk.ads3

import com.google.gson.reflect.TypeToken
import com.google.ik_sdk.database.ConfigRepository
import com.google.ik_sdk.database.DeleteDefaultOpenJob
import com.google.ik_sdk.database.InsertOpenAdsJob
import com.google.ik_sdk.h.SuspendPrefs
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IkmSdkOpenModelDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadDefaultXml() {
    val jsonStr = "".trim()
    if (jsonStr == "empty") {
        ConfigHolder.reportRemoteEvent("getDefaultXmlCustom", DeleteDefaultOpenLog)
        ConfigRepository.getInstance()?.let {
            withContext(Dispatchers.IO) {
                DeleteDefaultOpenJob(it)
            }
        }
        return
    }
    val adDtoHolder = AdDtoHolder()

    // A parse error or null result becomes an empty list, so the event below still reports.
    try {
        adDtoHolder.dtos = SDKDataHolder.getObjectSdk(
            jsonStr,
            object : TypeToken<ArrayList<IkmSdkOpenModelDto?>>() {}.type
        ) ?: arrayListOf()
    } catch (_: Throwable) {
        adDtoHolder.dtos = arrayListOf()
    }

    ConfigHolder.reportRemoteEvent("getDefaultXmlCustom", ListOpenDefaultLog(adDtoHolder))

    // Empty lists stop here: nothing is inserted and no call time is stamped.
    if (adDtoHolder.dtos.isEmpty()) return
    ConfigRepository.getInstance()?.let {
        withContext(Dispatchers.IO) {
            InsertOpenAdsJob(it, adDtoHolder.dtos)
        }
    }
    // Stamped even when no repository instance exists and nothing was inserted.
    SuspendPrefs.putLongAsync("time_call_open_default", System.currentTimeMillis())
}
