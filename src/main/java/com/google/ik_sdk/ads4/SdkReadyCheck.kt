/*
 * Returns SdkBootstrap.ready; when false, it launches SdkReadyCheckJob and returns the flag read
 * right after launching.
 */
package com.google.ik_sdk.ads4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SdkReadyCheck(
    private val scope: CoroutineScope
) {
    fun check(): Boolean {
        if (SdkBootstrap.ready) {
            return true
        }

        scope.launch {
            SdkReadyCheckJob().run()
        }

        return SdkBootstrap.ready
    }
}
