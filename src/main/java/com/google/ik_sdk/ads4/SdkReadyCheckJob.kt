/*
 * run suspends in a fresh coroutineScope, so it returns only when ContextCleanupJob and any
 * children it starts there have finished.
 */
package com.google.ik_sdk.ads4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The ready check's background step: the network state read again (the body is ContextCleanupJob). */
internal class SdkReadyCheckJob {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() = coroutineScope { (ContextCleanupJob(null) as suspend CoroutineScope.() -> Any?).invoke(this) }
}
