package com.google.ik_sdk.ads3

import ad.widget.show.AdLoader2
import ad.widget.show.getConfigRepository

import com.google.ik_sdk.database.LoadUserBillingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Fetches a list from the config repository and delivers it to the callback, or an empty list if none.
internal class AdListLoader(
    private val manager: AdLoader2,
    private val callback: ((List<Any?>) -> Unit)?,
) {
    suspend fun load() {
        val dao = manager.getConfigRepository()
        val user = dao?.let {
            withContext(Dispatchers.IO, LoadUserBillingState(it, null) as suspend CoroutineScope.() -> Any?) as List<Any?>?
        }

        // A missing repository or null result still invokes the callback, with an empty list.
        callback?.invoke(user ?: mutableListOf())
    }
}
