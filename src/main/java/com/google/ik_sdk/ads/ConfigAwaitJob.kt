/*
 * Suspends until AdManager.awaitReady returns, handing it a callback built on the deferred, and
 * returns that result.
 */
package com.google.ik_sdk.ads

import com.google.ik_sdk.load.AdManager
import kotlinx.coroutines.CompletableDeferred

class ConfigAwaitJob(
    private val deferred: CompletableDeferred<Any?>
) {
    suspend fun run(): Any? {
        return AdManager.getInstance().awaitReady(readyCallback(deferred))
    }
}
