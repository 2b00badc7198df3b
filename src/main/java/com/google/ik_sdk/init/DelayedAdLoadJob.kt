package com.google.ik_sdk.init

import com.google.ik_sdk.listener.AdLoadListener2
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Coroutine job: wait 2 s; if [SdkInitializer.initialized] is set the ad is loaded through
 * [loader] right away, otherwise after another 1.2 s. In either case it is loaded only once.
 */
internal suspend fun delayedAdLoadJob(
    loader: TormeRaAdapter,
    scope: CoroutineScope,
    adapter: IKAdapterDto,
    callback: AdLoadListener2,
) {
    // Grace period: if SDK initializes in background, proceed immediately after it is ready.
    delay(2_000L)

    // The ad is loaded immediately when initialized is true and the job returns, so loadAd runs
    // once on either path.
    if (SdkInitializer.initialized) {
        loader.loadAd(scope, adapter, callback)
        return
    } else {
        // Medium back-off — still within the initialization window.
        delay(1_200L)
    }

    // Runs only when not initialized, after 3.2 s.
    loader.loadAd(scope, adapter, callback)
}
