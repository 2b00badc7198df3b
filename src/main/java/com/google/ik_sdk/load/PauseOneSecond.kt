/*
 * Suspends the calling coroutine for 1000 ms without blocking its thread.
 */
package com.google.ik_sdk.load

import kotlinx.coroutines.delay

internal suspend inline fun pauseOneSecond() {
    delay(1000L)
}
