/*
 * Starts SizeFetchCoroutine for the size in the given scope and returns its Job at once, without
 * waiting for it.
 */
package com.google.ik_sdk.ads6

import com.applovin.sdk.AppLovinSdkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SizeLaunchCoroutine(private val size: AppLovinSdkUtils.Size) {
    fun run(scope: CoroutineScope): Job {
        return scope.launch { SizeFetchCoroutine(size).run() }
    }
}
