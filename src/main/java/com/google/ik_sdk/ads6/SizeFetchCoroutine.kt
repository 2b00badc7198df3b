/*
 * Runs SizeIoCoroutine for the given size on the IO dispatcher and suspends until it completes.
 */
package com.google.ik_sdk.ads6

import com.applovin.sdk.AppLovinSdkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SizeFetchCoroutine(private val size: AppLovinSdkUtils.Size) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            SizeIoCoroutine(size).run()
        }
    }
}
