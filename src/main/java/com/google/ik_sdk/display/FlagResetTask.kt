/*
 * Clears SdkState.flag 30 seconds after run is called.
 */
package com.google.ik_sdk.display

import kotlinx.coroutines.delay

internal class FlagResetTask {

    suspend fun run() {
        delay(30_000L)
        SdkState.flag.set(false)
    }
}
