package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.LoadUserBillingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Fetches a list from the config repository and delivers it to the callback, or an empty list if none.
internal class AdListLoader(
    private val manager: AdManager,
    private val callback: ((List<Any?>) -> Unit)?,
) {
    suspend fun load() {
        val dao = manager.getConfigRepository()
        val user = dao?.let {
            withContext(Dispatchers.IO) {
                LoadUserBillingState(it).run()
            }
        }

        // A missing repository or null result still invokes the callback, with an empty list.
        callback?.invoke(user ?: mutableListOf())
    }
}
