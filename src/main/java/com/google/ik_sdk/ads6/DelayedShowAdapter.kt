/*
 * Postpones a loadAdapter call: start suspends 2 s, then loads at once if AppLovinHelper.isReady,
 * otherwise after 1 s more, so the load runs after 2 or 3 s.
 */
package com.google.ik_sdk.ads6

import com.google.ik_sdk.listener.AdLoadListener2
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedShowAdapter(
    private val loader: AdLoader3,
    private val scope: CoroutineScope,
    private val adapterDto: IKAdapterDto,
    private val listener: AdLoadListener2
) {
    suspend fun start() {
        // delay suspends rather than blocks, and if the scope is cancelled during it, loadAdapter
        // is never called.
        delay(2000L)
        // If the SDK is still not ready, wait once more and load anyway
        if (AppLovinHelper.isReady) {
            loader.loadAdapter(scope, adapterDto, listener)
        } else {
            delay(1000L)
            loader.loadAdapter(scope, adapterDto, listener)
        }
    }
}
