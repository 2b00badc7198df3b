/*
 * Loads an ad on the receiver after a fixed pause, adding a second pause if SdkState.ready is
 * still false, then loads anyway.
 */
package com.google.ik_sdk.display

import com.google.ik_sdk.listener.AdLoadListener2
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun FairBidAdapter.delayedShowAd(
    resultValue: CoroutineScope,
    adapterDto1: IKAdapterDto,
    callback: AdLoadListener2,
) {

    delay(2000)
    if (SdkState.ready) {
        this.loadAd(
            resultValue,
            adapterDto1,
            callback,
        )
        return
    }else {
        // Not ready: the load still happens, 3200 ms after the call instead of 2000.
        delay(1200)
    }

    this.loadAd(
        resultValue,
        adapterDto1,
        callback,
    )
}
