/*
 * Runs the format's backup-unit load next to a parallel adapter load and records in a shared
 * AtomicBoolean whether the backup produced an ad.
 */
package com.google.ik_sdk.loader2

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The backup load that runs beside the parallel load of a screen's adapters: it loads the format's
 * backup unit and waits for the outcome (at most one unit's load timeout, as a backup without a
 * loader reports nothing); [loaded] is set when the backup ad loaded (or one was
 * ready already), so the parallel load counts as loaded though every adapter failed.
 */
internal class BackupLoadFlagTask(
    private val controller: AdController,
    private val scope: CoroutineScope,
    private val loaded: AtomicBoolean
) {
    suspend fun run() {
        val result = CompletableDeferred<Boolean>()
        controller.loadBackupAd(scope, DeferredLoadCallback(result))
        // The wait is capped at LOAD_TIMEOUT_MS plus one second. A timeout or a failure stores
        // false and overwrites any earlier value.
        loaded.set(withTimeoutOrNull(AdLoadCallback.LOAD_TIMEOUT_MS + 1_000L) { result.await() } ?: false)
    }
}
