/*
 * Cancels SdkServiceState.job, ignoring any failure, then clears isResumeBlocked after 30 seconds
 * so resume ads can show again.
 */
package com.google.ik_sdk.ads4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ResumeGuardReset(
    private val scope: CoroutineScope
) {
    suspend fun run() {
        runCatching { SdkServiceState.job.cancel() }
        delay(30000L)
        SdkServiceState.isResumeBlocked = false
    }
}
