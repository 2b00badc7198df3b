package com.google.ik_sdk.splash

import ad.widget.show.BillingConfig
import ad.widget.show.JobHolder
import kotlinx.coroutines.delay

class DelayedCallbackRunner(
    private val holder: JobHolder
) {
    // Waits for the configured timeout, then runs the pending callback once and clears it.
    suspend fun run() {
        runCatching {
            // Any exception, including cancellation during the delay, is swallowed, leaving the
            // callback uncleared.
            delay(BillingConfig.timeoutMillis)
            (holder.value as Function0<*>?)?.invoke()
            holder.value = null
        }
    }
}
