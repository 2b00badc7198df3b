package com.google.ik_sdk.ads6

import com.google.ik_sdk.listener.AdLoadListener2
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits 2 s before loading, or 3 s in total when AppLovinHelper.initialized is still false at that
 * point; either way the base waterfall (superLoadAd) is always called.
 */
internal suspend fun delayedShowAdJob(
    loader: MaxAppOpenAdapter,
    scope: CoroutineScope,
    dto: IKAdapterDto,
    listener: AdLoadListener2
) {
    delay(2000L)
    if (AppLovinHelper.initialized) {
        loader.superLoadAd(scope, dto, listener)
        return
    }
    // Give the SDK a little more time before loading when it is not initialized yet
    delay(1000L)
    loader.superLoadAd(scope, dto, listener)
}

/** [delayedShowAdJob] as the block MaxAppOpenAdapter.loadAd launches. */
internal class DelayedShowAdJob(
    private val loader: MaxAppOpenAdapter,
    private val scope: CoroutineScope,
    private val dto: IKAdapterDto,
    private val listener: AdLoadListener2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(ignored: CoroutineScope) = delayedShowAdJob(loader, scope, dto, listener)
}
