/*
 * Suspends the caller through kotlinx delay; a zero or negative time returns at once.
 */
package com.google.ik_sdk.ads4

/** Waits on the coroutine's dispatcher; the decompiled frame DelayContinuation re-enters [delay]. */
class DelayOwner {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
