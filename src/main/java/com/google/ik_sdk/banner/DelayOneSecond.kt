/*
 * Suspends the calling coroutine for one second, without blocking the thread.
 */
package com.google.ik_sdk.banner

import kotlinx.coroutines.delay

internal class DelayOneSecond {
    /**
     * Delays 1 second
     */
    suspend fun run() {
        delay(1000)
    }
}
