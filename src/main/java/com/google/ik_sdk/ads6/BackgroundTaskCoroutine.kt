/*
 * Runs ApsPreloadCoroutine on the IO dispatcher and suspends until it finishes.
 */
package com.google.ik_sdk.ads6

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackgroundTaskCoroutine {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            ApsPreloadCoroutine().run()
        }
    }
}
