/*
 * Gives a loading screen two half-second checks. Once isDone is seen, isWaiting is cleared. If
 * isWaiting is still set after about one second, onWaitTimeout is called.
 */
package com.google.ik_sdk.ads

import com.dortalor.android.sdk.activity.IkmLoadingAdActivity
import kotlinx.coroutines.delay

internal class LoadingAdDelay(
    private val activity: IkmLoadingAdActivity
) {
    private suspend fun invoke() {
        // Re-check twice, half a second apart, before running the pending action
        delay(500)
        if (activity.isDone) {
            activity.isWaiting = false
        }
        delay(500)
        if (activity.isDone) {
            activity.isWaiting = false
        }
        if (activity.isWaiting) {
            activity.onWaitTimeout()
        }
    }
}
