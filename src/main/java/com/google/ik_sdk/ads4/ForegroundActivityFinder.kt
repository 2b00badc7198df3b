/*
 * Finds a live activity: waits up to two 200 ms pauses while foreground state is pending, then
 * returns the first non-finishing Activity value in SdkBootstrap's tracked map, or null.
 */
package com.google.ik_sdk.ads4

import android.app.Activity
import kotlinx.coroutines.delay

class ForegroundActivityFinder {

    suspend fun find(): Activity? {
        if (ForegroundState.isPending()) delay(200L)
        if (ForegroundState.isPending()) delay(200L)

        return runCatching {
            val map = SdkBootstrap.filterActivities { (it.value as? Activity)?.isFinishing == false }
            map?.values?.firstOrNull() as Activity?
        }.getOrNull()
    }
}
