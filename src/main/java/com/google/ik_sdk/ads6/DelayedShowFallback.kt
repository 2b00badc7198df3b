package com.google.ik_sdk.ads6

import com.google.ik_sdk.listener.AdLoadListener2
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits for AppLovinHelper to become ready before calling showFallback; after at most three
 * seconds it calls it whether or not the SDK is ready.
 */
internal class DelayedShowFallback(
    private val host: AdLoaderFallback,
    private val scope: CoroutineScope,
    private val adapterDto: IKAdapterDto,
    private val listener: AdLoadListener2
) {
    suspend fun start() {
        delay(2000L)
        // If the SDK is still not ready, wait once more and proceed anyway
        if (AppLovinHelper.isReady) {
            host.showFallback(scope, adapterDto, listener)
        } else {
            // The second wait always ends in showFallback, so readiness is checked only once.
            delay(1000L)
            host.showFallback(scope, adapterDto, listener)
        }
    }
}
