package com.google.ik_sdk.init

import com.google.ik_sdk.listener.AdLoadListener2
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Coroutine job: wait 2 s; if [SdkInitializer.initialized] is set the ad is loaded through
 * [loader] right away, otherwise after another 1.2 s. In both cases it is then loaded once more.
 */
internal suspend fun delayedAdLoadJob(
    loader: TormeRaAdapter,
    scope: CoroutineScope,
    adapter: IKAdapterDto,
    callback: AdLoadListener2,
) {
    // Grace period: if SDK initializes in background, proceed immediately after it is ready.
    delay(2_000L)

    // The ad is loaded immediately when initialized is true and loaded again below, so loadAd runs
    // twice on that path and once otherwise.
    if (SdkInitializer.initialized) {
        loader.loadAd(scope, adapter, callback)
    } else {
        // Medium back-off — still within the initialization window.
        delay(1_200L)
    }

    // Runs on both branches, after 2 s when initialized and after 3.2 s otherwise.
    loader.loadAd(scope, adapter, callback)
}
