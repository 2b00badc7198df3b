/*
 * Suspends the calling coroutine for one second without blocking a thread.
 */
package com.google.ik_sdk.reward

import kotlinx.coroutines.delay

internal suspend fun delayTaskFour() {
    delay(1000)
}
