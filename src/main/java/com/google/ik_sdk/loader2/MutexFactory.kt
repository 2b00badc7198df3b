package com.google.ik_sdk.loader2

import kotlinx.coroutines.sync.Mutex

/**
 * Used as a Mutex supplier; each invocation returns a new, unshared lock.
 */
internal class MutexFactory : Function0<Mutex> {

    // Creates a new Mutex each call
    override fun invoke(): Mutex = Mutex()

    companion object {
        @JvmField
        val instance: MutexFactory = MutexFactory()
    }
}
