package com.google.ik_sdk.ads3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateAppChecker(private val owner: AdManager) {

    /**
     * Runs the update check off the caller's thread and logs whether an update was found.
     */
    suspend fun checkUpdateApp() {
        val hasUpdate =
            withContext(Dispatchers.Default) {
                CheckUpdateAppTask(owner).run()
            }
        owner.showLogD("checkUpdateApp", LogHasUpdate(hasUpdate))
    }
}
