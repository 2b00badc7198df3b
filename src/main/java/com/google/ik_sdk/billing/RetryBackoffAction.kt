package com.google.ik_sdk.billing

import ad.widget.show.BillingProcess
import ad.widget.show.BillingInitCallback
import kotlinx.coroutines.delay

class RetryBackoffAction(
    private val process: BillingProcess,
    private val task: BillingInitCallback
) {
    /**
     * Waits the current delay before reconnecting, so the first retry uses the initial value.
     */
    suspend fun run() {
        delay(process.reconnectDelayMs)
        process.startConnection(task)
        // Double the delay for the next attempt, capped at 15 minutes
        with(process) { reconnectDelayMs = (reconnectDelayMs * 2).coerceAtMost(15 * 60 * 1000L) }
    }
}
