package com.google.ik_sdk.splash

import ad.widget.show.BillingConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class DelayedCallbackRunner(
    private val holder: Ref.ObjectRef<Any?>
) {
    // Waits for the configured timeout, then runs the pending callback once and clears it.
    suspend fun run() {
        runCatching {
            // Any exception, including cancellation during the delay, is swallowed, leaving the
            // callback uncleared.
            delay(BillingConfig.timeoutMillis)
            (holder.element as Function0<*>?)?.invoke()
            holder.element = null
        }
    }
}
