package com.google.ik_sdk.ads3

import ad.widget.show.BillingConfig
import ad.widget.show.JobHolder
import kotlinx.coroutines.delay

class DelayedCallbackJob(private val holder: JobHolder) {
    suspend fun run() {
        // Failures are swallowed; the callback fires at most once after the delay
        runCatching {
            delay(BillingConfig.retryTimeoutMillis)
            // Clearing the callback after invoking it keeps a later run from calling it again.
            holder.callback?.invoke()
            holder.callback = null
        }
    }
}
