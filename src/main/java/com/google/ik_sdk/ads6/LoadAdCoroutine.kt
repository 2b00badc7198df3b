/*
 * Polls AppLovinHelper.initialized every STEP_MS until it is true or WAIT_MS have passed. It then
 * either runs MaxAdapter.loadAd or fails the callback. Example: with 500 ms steps and a 10,000 ms
 * limit, there are at most 20 delays before the final check.
 */
package com.google.ik_sdk.ads6

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.google.ik_sdk.listener.AdLoadListener2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * A MAX rewarded load asked for before AppLovin finished starting: it waits for the start (up to
 * [WAIT_MS]) and then loads; when AppLovin never starts, the load fails as a network not valid to
 * load.
 */
class LoadAdCoroutine(
    private val adapter: MaxAdapter,
    private val coroutineScope: CoroutineScope,
    private val adapterDto: IKAdapterDto,
    private val callback: AdLoadListener2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var waited = 0L
        // The counter adds one step after each delay, so it counts delays rather than measuring
        // elapsed time.
        while (!AppLovinHelper.initialized && waited < WAIT_MS) {
            delay(STEP_MS)
            waited += STEP_MS
        }
        // The check is repeated after the loop, so a start that completes during the last delay
        // still leads to a load.
        if (AppLovinHelper.initialized) {
            adapter.loadAd(coroutineScope, adapterDto, callback)
        } else {
            adapter.log("loadAd AppLovin not started")
            callback.onAdLoadFail(IKAdError(IKSdkErrorCode.NETWORK_AD_NOT_VALID_TO_LOAD))
        }
    }

    companion object {
        const val WAIT_MS = 10_000L
        const val STEP_MS = 500L
    }
}
