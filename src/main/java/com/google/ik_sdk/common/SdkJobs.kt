/*
 * Runs startup tasks in one process-wide scope on the Default dispatcher; before running each task
 * it logs the task's class name under the given name, and the returned Job lets the caller wait
 * for or cancel it.
 */
package com.google.ik_sdk.common

import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.startup.StartupTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** Named background jobs of the SDK's start. */
object SdkJobs {
    /**
     * SupervisorJob keeps one failing task from cancelling the scope and the tasks still running
     * in it.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    @JvmStatic
    fun launch(name: String, task: StartupTask): Job = CoroutineLauncher.launch(scope) {
        AdLogger.log(name) { "run ${task.javaClass.simpleName}" }
        task.run()
    }
}
