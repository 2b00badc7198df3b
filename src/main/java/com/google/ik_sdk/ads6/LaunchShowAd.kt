/*
 * Launches a ShowAdCoroutine in the held scope and returns its Job.
 */
package com.google.ik_sdk.ads6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LaunchShowAd(private val scope: CoroutineScope) {
    fun launchShow(): Job = scope.launch(block = ShowAdCoroutine())
}
