/*
 * Adds a log line around the adapter start. IKAdapterDto.initAdapter runs on the calling thread
 * right after the log line is queued, not after it is written.
 */
package com.google.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

/**
 * The adapter start that the SDK's start and the load paths call as
 * `AdapterInitializer.initAdapter(dto)` (SdkBootstrap.initAdapters, loader2's waterfall, the native
 * and banner controllers): it hands over to IKAdapterDto.initAdapter (AdapterInitializer.kt), which
 * starts MAX, FairBid or TormeRa. Networks without a start of their own (AdMob, Ad Manager, house
 * ads) need none.
 */
object AdapterInitializer {
    @JvmStatic
    fun initAdapter(dto: IKAdapterDto) {
        AdLogger.log("AdapterInitializer") { "initAdapter ${dto.adNetwork}" }
        dto.initAdapter()
    }
}
