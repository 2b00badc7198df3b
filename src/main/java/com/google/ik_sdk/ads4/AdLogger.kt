/*
 * Every public entry funnels into write with a level: error and logError write at ERROR, and all
 * other log entries write at DEBUG. write builds one DebugLogWriter per call and launches it on
 * logScope, so the caller returns before the line is written.
 */
package com.google.ik_sdk.ads4

import android.util.Log
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The SDK's logger. Messages are lazy (built only when written) and are written to Logcat off
 * the calling thread, by DebugLogWriter on a background scope; a message that throws is written
 * as an empty text.
 */
object AdLogger {

    /**
     * A SupervisorJob, so one failed write does not cancel the scope or the writes after it;
     * cancelling it instead stops every pending write and makes later launches end at once.
     */
    @JvmField
    val logJob: CompletableJob = SupervisorJob()

    /** The same job under the name the listeners read it by. */
    @JvmField
    val job: CompletableJob = logJob

    /**
     * Dispatchers.Default is a thread pool, so lines logged close together may reach Logcat out of
     * order.
     */
    private val logScope = CoroutineScope(Dispatchers.Default + logJob)

    @Suppress("UNCHECKED_CAST")
    private fun write(level: Int, tag: String, message: () -> Any?) {
        // The tag is passed for both tag arguments; the wrapper calls message only when the writer
        // runs, and a null result stays null.
        val writer = DebugLogWriter(level, tag, tag, { message()?.toString() }, null)
        logScope.launch(block = writer as suspend CoroutineScope.() -> Unit)
    }

    @JvmStatic
    fun log(tag: String, message: () -> Any?) = write(Log.DEBUG, tag, message)

    @JvmStatic
    fun logDebug(tag: String, message: () -> Any?) = write(Log.DEBUG, tag, message)

    @JvmStatic
    fun logInfo(tag: String, message: () -> Any?) = write(Log.DEBUG, tag, message)

    @JvmStatic
    fun info(tag: String, message: () -> Any?) = write(Log.DEBUG, tag, message)

    @JvmStatic
    fun logEvent(tag: String, message: () -> Any?) = write(Log.DEBUG, tag, message)

    @JvmStatic
    fun logMessage(tag: String, message: () -> Any?) = write(Log.DEBUG, tag, message)

    @JvmStatic
    fun dispatch(tag: String, message: () -> Any?) = write(Log.DEBUG, tag, message)

    @JvmStatic
    fun error(tag: String, message: () -> Any?) = write(Log.ERROR, tag, message)

    @JvmStatic
    fun logError(tag: String, message: () -> Any?) = write(Log.ERROR, tag, message)

    /** "source.action: message", the body of a log line. */
    @JvmStatic
    fun buildMessage(source: String, action: String, message: String): String = "$source.$action: $message"
}
