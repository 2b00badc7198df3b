/*
 * Starts the splash-screen ad load, filling the shared holder with the first-ad config first when
 * it is empty. That path waits one second and stores the repository's dto, which may be null. It
 * sets disableDataLocal only when the dto says true. A holder that is already filled goes straight
 * to loadSplashScreenAdCore.
 */
package com.google.ik_sdk.ads3

import ad.widget.show.AdLoader2 as AdManager
import ad.widget.show.JobHolder
import ad.widget.show.getConfigRepository
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import kotlinx.coroutines.delay

// Loads the splash-screen ad, fetching the first-ad config first when the holder is still empty.
internal class SplashScreenAdLoader(
    private val manager: AdManager,
    private val holder: JobHolder<IKSdkFirstAdDto>,
) {
    suspend fun load() {
        if (holder.value == null) {
            delay(1_000)
            val repo = manager.getConfigRepository()
            val dto = repo?.getFirstAdDto()
            holder.value = dto
            manager.disableDataLocal = dto?.disableDataLocal == true
            manager.showLogD("loadSplashScreenAdCore", StartWithDelayLog.INSTANCE)
        }

        manager.loadSplashScreenAdCore()
    }
}
