/*
 * Hands each named job to CoroutineLauncher on one shared IO scope, whose SupervisorJob keeps a
 * failed job from cancelling the others; the name travels as a CoroutineName context element.
 */
package com.google.ik_sdk.ads4

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * The SDK's named background jobs (tracking and the like), on their own scope, so they outlive the
 * caller's and never hold up a load.
 */
object BackgroundTasks {
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @JvmStatic
    fun launch(name: String, block: suspend CoroutineScope.() -> Unit): Job =
        CoroutineLauncher.launch(scope, CoroutineName(name), block)
}
