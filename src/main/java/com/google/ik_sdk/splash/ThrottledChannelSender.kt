package com.google.ik_sdk.splash

import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class ThrottledChannelSender(
    private val value: Boolean,
    private val holder: Ref.LongRef,
    private val channel: Channel<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java handler (NetworkChangeHandler) builds it in, as a coroutine body. */
    @Suppress("UNUSED_PARAMETER")
    constructor(value: Boolean, holder: Ref.LongRef, channel: Channel<Boolean>, completion: Continuation<*>?) :
        this(value, holder, channel)

    override suspend fun invoke(scope: CoroutineScope) = sendIfDue()

    // Sends at most once every 30 seconds, and only when the value is true.
    suspend fun sendIfDue() {
        val now = System.currentTimeMillis()
        // The timestamp moves only when a send happens, so a false value or an early call leaves
        // the window unchanged.
        if (value && now - holder.element >= 30000L) {
            holder.element = now
            channel.send(value)
        }
    }
}
