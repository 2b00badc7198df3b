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
) : suspend (CoroutineScope) -> Unit {
    /** The Java caller's form: the last argument is the unused continuation slot. */
    constructor(host: AdLoaderFallback, scope: CoroutineScope, adapterDto: IKAdapterDto, listener: AdLoadListener2, continuation: Any?) :
        this(host, scope, adapterDto, listener)

    override suspend fun invoke(scope: CoroutineScope) = start()

    suspend fun start() {
        delay(2000L)
        // If the SDK is still not ready, wait once more and proceed anyway
        if (AppLovinHelper.initialized) {
            host.showFallback(scope, adapterDto, listener)
        } else {
            // The second wait always ends in showFallback, so readiness is checked only once.
            delay(1000L)
            host.showFallback(scope, adapterDto, listener)
        }
    }
}
