/*
 * Starts the FairBid SDK for one app id once a Context can be found in SdkBootstrap.pendingEvents.
 * It clears SdkState.flag when no context turns up or when startup throws. Once a context is
 * found, FlagResetTask is launched on the main thread whether or not startup failed.
 */
package com.google.ik_sdk.display

import android.content.Context
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.SdkBootstrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class FairBidInitTask(
    private val appId: String
) {

    suspend fun run() {
        // retry twice, one second apart, until a context is available
        var candidate: Context? = pendingValues()
        if (candidate == null) { delay(1_000L); candidate = pendingValues() }
        if (candidate == null) { delay(1_000L); candidate = pendingValues() }
        // With no context after the third look, the flag is cleared and startup is skipped
        // entirely.
        val context = candidate ?: run { SdkState.flag.set(false); return }

        runCatching {
            AdLogger.log("IKFairBidHelper") { "start init" }
            com.fyber.FairBid.configureForAppId(appId)
                .withFairBidListener(FairBidAdListener())
                .start(context)
        }.onFailure { e ->
            SdkState.flag.set(false)
            AdLogger.log("IKFairBidHelper") { "FairBid init error: " + e.message.toString() }
        }

        CoroutineScope(Dispatchers.Main).launch { FlagResetTask().run() }
    }

    private fun pendingValues(): Context? {
        // Takes the first non-null entry in pendingEvents iteration order.
        return SdkBootstrap.pendingEvents.values.firstOrNull { it != null } as Context?
    }
}
