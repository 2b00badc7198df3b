/*
 * Runs InterstitialFetchJob on Dispatchers.Default and suspends until that fetch job finishes.
 */
package com.google.ik_sdk.ads3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InterstitialPreloadJob() {

    suspend operator fun invoke() {
        withContext(Dispatchers.Default) {
            InterstitialFetchJob().invoke()
        }
    }
}
