/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package com.google.ik_sdk.ads5

import kotlinx.coroutines.delay

internal object DelayTask {
    suspend fun run() {
        delay(1000)
    }
}
