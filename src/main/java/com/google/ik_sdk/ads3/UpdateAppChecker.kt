/*
 * Runs CheckUpdateAppTask on the Default dispatcher to get a Boolean for whether an app update
 * exists. The result is then only logged through the owner.
 */
package com.google.ik_sdk.ads3

import ad.widget.show.AdLoader2 as AdManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateAppChecker(private val owner: AdManager) {

    @Suppress("UNCHECKED_CAST")
    suspend fun checkUpdateApp() {
        val hasUpdate =
            withContext(Dispatchers.Default, CheckUpdateAppTask(owner, null) as suspend CoroutineScope.() -> Boolean)
        owner.showLogD("checkUpdateApp", LogHasUpdate(hasUpdate))
    }
}
