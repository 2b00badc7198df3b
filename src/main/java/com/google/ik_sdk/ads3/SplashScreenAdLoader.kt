package com.google.ik_sdk.ads3

import ad.widget.show.JobHolder
import kotlinx.coroutines.delay

// Loads the splash-screen ad, fetching the first-ad config first when the holder is still empty.
internal class SplashScreenAdLoader(
    private val manager: AdManager,
    private val holder: JobHolder,
) {
    suspend fun load() {
        // The one-second wait and config fetch happen only on the first call; once dto is set,
        // later calls go straight to loading.
        if (holder.dto == null) {
            delay(1_000)
            val repo = manager.getConfigRepository()
            val dto = repo?.getFirstAdDto()
            holder.dto = dto
            // Null dto or null flag both count as false.
            manager.disableDataLocal = dto?.disableDataLocal == true
            manager.showLogD("loadSplashScreenAdCore", StartWithDelayLog)
        }

        manager.loadSplashScreenAdCore()
    }
}
