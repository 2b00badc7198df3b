/*
 * Builds a list from a custom-cache payload and reports it as a remote event. If the list has
 * entries and a repository instance exists, it runs a seeding task on the IO dispatcher.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.InterConfigSeedTask
import com.dortalor.android.sdk.core.DefaultXmlCustomCacheType
import com.dortalor.android.sdk.core.SDKDataHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadDefaultXmlCache() {
    var list: ArrayList<Any?> = ArrayList()

    // Any parse or cast failure is swallowed, which leaves list as the empty list it started as.
    try {
        val jsonString = "".trim()
        val type = DefaultXmlCustomCacheType().type
        val arrayList = SDKDataHolder.getObjectSdk<Any?>(jsonString, type) as ArrayList<Any?>?
        list = arrayList ?: ArrayList()
    } catch (_: Throwable) {
    }

    RemoteConfigManager.reportRemoteEvent("getDefaultXmlCustomCache", ListOpenDefaultDtoLog(kotlin.jvm.internal.Ref.ObjectRef<Any?>().also { it.element = list }))

    if (list.isNotEmpty()) {
        val repo = AdConfigRepository.getInstance()
        if (repo != null) {
                // The repository is only checked for presence here and is not passed to the task.
                withContext(Dispatchers.IO, InterConfigSeedTask(list, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
