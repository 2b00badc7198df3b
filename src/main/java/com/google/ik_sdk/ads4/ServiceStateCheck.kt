/*
 * Creates a new PrefetchTask on each call and suspends until its run returns.
 */
package com.google.ik_sdk.ads4

/** The remote-config prefetch PrefetchCoroutine runs: Remote Config's values copied into the extras and saved (ads3 PrefetchTask). */
object ServiceStateCheck {
    suspend fun prefetch() = com.google.ik_sdk.ads3.PrefetchTask().run()
}
