/*
 * Both fields are process-wide and only isResumeBlocked is @Volatile; job starts as an idle Job
 * with nothing under it to cancel.
 */
package com.google.ik_sdk.ads4

import kotlinx.coroutines.Job

/**
 * Whether the resume (app-open) ad is held back, and the job that will lift the hold
 * (ResumeGuardReset cancels it and lifts the hold after 30 s).
 */
object SdkServiceState {
    @JvmField
    @Volatile
    var isResumeBlocked: Boolean = false

    @JvmField
    var job: Job = Job()
}
