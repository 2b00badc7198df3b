package com.google.ik_sdk.display

import com.google.ik_sdk.listener.AdLoadListener2
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedLoadTask(
    private val adapter: AdLoadController,
    private val scope: CoroutineScope,
    private val dto: IKAdapterDto,
    private val listener: AdLoadListener2
) {

    /**
     * Waits 2 seconds. If the SDK is ready by then, load runs at once. Otherwise it waits another
     * 1.2 seconds and loads once.
     */
    suspend fun run() {
        delay(2_000L)
        if (SdkState.ready) {
            AdLoadController.load(adapter, scope, dto, listener)
            return
        } else {
            delay(1_200L)
        }
        AdLoadController.load(adapter, scope, dto, listener)
    }
}
