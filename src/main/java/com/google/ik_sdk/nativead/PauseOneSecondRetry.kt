/*
 * Suspends for 1000 ms; ShowWidgetAdFlow launches this as the countdown job it waits on.
 */
package com.google.ik_sdk.nativead

import kotlinx.coroutines.delay

internal suspend inline fun pauseOneSecondRetry() {
    delay(1000L)
}
