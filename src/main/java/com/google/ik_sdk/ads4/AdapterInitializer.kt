/*
 * Starts the ad SDK that matches this adapter record's network value. The AD_MAX branch needs an
 * application context from AppContextHolder, while the FairBid and TORMERA branches use the
 * record's appKey as their id.
 */
package com.google.ik_sdk.ads4

import ad.widget.show.AppContextHolder
import com.google.ik_sdk.ads6.AppLovinHelper
import com.google.ik_sdk.display.FairBidHelper
import com.google.ik_sdk.init.SdkInitializer
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

/**
 * Initializes ad network adapters (AppLovin MAX, FairBid, TormeRa).
 */
fun IKAdapterDto.initAdapter() {
    // A network value that matches none of the three branches does nothing.
    when (adNetwork) {
        AdNetwork.AD_MAX.value -> {
            val ctx = AppContextHolder.getContext()
            // Skipped quietly when no context is held yet.
            if (ctx != null) {
                AppLovinHelper.init(ctx)
            }
        }
        AdNetwork.AD_FAIR_BID.value -> {
            // A null appKey returns from the whole function, so that SDK is not started.
            val appId = appKey ?: return
            FairBidHelper.init(appId)
        }
        AdNetwork.TORMERA.value -> {
            val productId = appKey ?: return
            SdkInitializer.init(productId)
        }
    }
}
