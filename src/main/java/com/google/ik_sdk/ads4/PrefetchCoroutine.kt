/*
 * Wraps ServiceStateCheck.prefetch as a suspending call and returns its result unchanged.
 */
package com.google.ik_sdk.ads4

class PrefetchCoroutine {
    suspend fun run(): Any? {
        return ServiceStateCheck.prefetch()
    }
}
