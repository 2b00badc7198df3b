/*
 * Waits 30 seconds, then turns the controller's auto refresh off.
 */
package com.google.ik_sdk.loader2

import kotlinx.coroutines.delay

internal class ReloadDelayTask(private val controller: AdController) {

    suspend operator fun invoke() {
        delay(30000)
        controller.autoRefreshEnabled = false
    }
}
