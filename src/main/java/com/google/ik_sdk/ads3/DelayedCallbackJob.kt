package com.google.ik_sdk.ads3

import ad.widget.show.BillingConfig
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedCallbackJob(private val holder: Ref.ObjectRef<Function0<*>?>) : suspend (CoroutineScope) -> Unit {
    /** The frame form the Java show listener launches (its continuation is the launch's own). */
    constructor(holder: Ref.ObjectRef<Function0<*>?>, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(holder)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Failures are swallowed; the callback fires at most once after the delay
        runCatching {
            delay(BillingConfig.retryTimeoutMillis)
            // Clearing the callback after invoking it keeps a later run from calling it again.
            holder.element?.invoke()
            holder.element = null
        }
    }
}
