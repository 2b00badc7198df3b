/*
 * Counts in steps of intervalMs up to totalMs. Example: with totalMs 2500 and intervalMs 1000 it
 * ticks at 1000 and 2000, waits only 500 more, then calls onFinish with no tick at 2500. A totalMs
 * of zero or less calls onFinish at once.
 */
package com.google.ik_sdk.ads4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A countdown job: every [intervalMs] while [running] holds true it reports the time passed to
 * [onTick]; after [totalMs] it calls [onFinish]. Setting [running] false stops it without a finish.
 */
class CountdownTask(
    private val totalMs: Long,
    private val intervalMs: Long,
    private val running: MutableStateFlow<Boolean>,
    private val onTick: suspend (Long) -> Unit,
    private val onFinish: suspend () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Zero or negative intervals become 1 ms, so each pass moves passed forward and the loop
        // ends.
        val step = intervalMs.coerceAtLeast(1L)
        var passed = 0L
        while (passed < totalMs) {
            delay(minOf(step, totalMs - passed))
            passed = minOf(passed + step, totalMs)
            // Checked after each wait and before the tick, so a stop during the last wait also
            // skips onFinish.
            if (!running.value) return
            if (passed < totalMs) onTick(passed)
        }
        onFinish()
    }
}
