/*
 * Every launch variant ends in the launch that takes a context, which wraps the block in a try.
 * Errors are not Exceptions, so they are not caught and reach the scope's own failure handling.
 * The three format names all call the same toString.
 */
package com.google.ik_sdk.ads4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Starts the SDK's coroutine jobs on a given scope (optionally on a given dispatcher) and formats
 * values for the SDK's log lines. A job that throws is logged and ends alone: it does not cancel
 * the scope it was started on.
 */
object CoroutineLauncher {

    /**
     * An empty context adds nothing, so the job runs on the scope's own dispatcher under the
     * scope's job.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        launch(scope, EmptyCoroutineContext, block)

    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.launch(context) {
        try {
            block()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            AdLogger.log("CoroutineLauncher") { "job failed: $e" }
        }
    }

    /**
     * launchOn, launchWithDispatcher and launchDefault are the same two launches under other
     * names.
     */
    @JvmStatic
    fun launchOn(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        launch(scope, context, block)

    @JvmStatic
    fun launchWithDispatcher(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        launch(scope, context, block)

    @JvmStatic
    fun launchDefault(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        launch(scope, EmptyCoroutineContext, block)

    /** The text a value takes in a log line ("null" for null). */
    @JvmStatic
    fun format(value: Any?): String = value.toString()

    @JvmStatic
    fun toLogValue(value: Any?): String = format(value)

    @JvmStatic
    fun stringify(value: Any?): String = format(value)
}
