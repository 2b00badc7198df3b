package com.google.ik_sdk.ads4

import com.google.ik_sdk.display.FairBidHelper
import com.google.ik_sdk.init.SdkInitializer
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

/**
 * The adapter start that the load paths call as `AdapterInitializer.initAdapter(dto)` (loader2's
 * waterfall, the native and banner controllers) before they load from an adapter. TormeRa starts
 * through init.SdkInitializer, FairBid through display.FairBidHelper; the MAX start is in IKAdapterDto.initAdapter
 * (AdapterInitializer.kt), which this call hands over to once that file and its network helpers
 * are in the build. Networks without a start of their own (AdMob, Ad Manager, house ads) need none.
 */
object AdapterInitializer {
    @JvmStatic
    fun initAdapter(dto: IKAdapterDto) {
        AdLogger.log("AdapterInitializer") { "initAdapter ${dto.adNetwork}" }
        when (dto.adNetwork) {
            AdNetwork.TORMERA.value -> dto.appKey?.let { SdkInitializer.init(it) }
            AdNetwork.AD_FAIR_BID.value -> dto.appKey?.let { FairBidHelper.init(it) }
            else -> Unit
        }
    }
}
