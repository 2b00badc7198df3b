/*
 * Picks an interstitial to show from custom-event configs ranked by descending `p`, reporting the
 * outcome to AdLoadCallback2 through FairBid's Interstitial API. Configs with a non-blank, not yet
 * cached unitValue are merged into adList first. It then succeeds at once if the top cached or top
 * configured unit is already available. Otherwise it requests eligible units one at a time, each
 * waiting up to its timeValue for a value on a flow handed to InterstitialListener, and stops at
 * the first value received.
 */
package com.google.ik_sdk.interstitial

import com.fyber.fairbid.ads.Interstitial
import com.google.ik_sdk.callback.AdLoadCallback2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKCustomEventData
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class InterstitialLoader {

    /**
     * Kept across calls, so it gathers every config ever merged; its isLoading flags are cleared
     * at the end of each call.
     */
    val adList = mutableListOf<IKCustomEventData>()

    suspend fun loadAndShow(customEventConfig: List<IKCustomEventData>, callback: AdLoadCallback2) {

        val adConfigGroupByPrice = withContext(Dispatchers.Default) {
            customEventConfig.sortedByDescending { it.p ?: 0 }
        }

        // A missing `p` counts as 0 here and in every comparison below.
        val highestPriceAd = adConfigGroupByPrice.maxByOrNull { it.p ?: 0 }
        val cachedAd = adList.maxByOrNull { it.p ?: 0 }

        // Only add ads that are not already in the list to prevent duplicates
        val existingAdUnits = adList.map { it.unitValue }.toSet()
        val newAdConfig = adConfigGroupByPrice.filter{ ads ->
            ads.unitValue.isNotBlank() && !existingAdUnits.contains(ads.unitValue)
        }

        adList.addAll(newAdConfig)

        // The cached ad is tried first when its `p` is at least the new maximum, e.g. cached 5
        // against configured 3 or 5.
        if (cachedAd != null && highestPriceAd != null &&  (cachedAd.p ?: 0)>= (highestPriceAd.p ?: 0)) {
            if (Interstitial.isAvailable(cachedAd.unitValue)) {
                callback.onSuccess()
                return
            }
        }

        if (highestPriceAd != null && Interstitial.isAvailable(highestPriceAd.unitValue)) {
            callback.onSuccess()
            return
        }

        // Only units that are neither available nor marked as loading get a request.
        val loadAd = adConfigGroupByPrice.filter {
                !Interstitial.isAvailable(it.unitValue) && !it.isLoading
            }

        if (loadAd.isEmpty()) {
            // Nothing left to request; fall back to an ad that is already loaded
            val success = withContext(Dispatchers.Default) {
                adList.any { Interstitial.isAvailable(it.unitValue) }
            }
            if (success) {
                callback.onSuccess()
            } else {
                callback.onFailure(
                    IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
                )
            }
            return
        }

        // With no replay, only values emitted while first() is collecting are seen.
        val event = MutableSharedFlow<Boolean>()

        val listener = InterstitialListener(
            callback = callback,
            event = event
        )

        Interstitial.setInterstitialListener(
            listener
        )

        try {
            for (config in loadAd) {
                Interstitial.request(config.unitValue)

                config.isLoading = true

                // Waits for the listener to report the load result, or null on timeout
                val result = withTimeoutOrNull(
                    timeMillis = config.timeValue
                ) {
                    event.first()
                }

                config.isLoading = false

                if (result != null) {
                    break
                }
            }
        } finally {
            // Reported whether the requests finished or failed
            val minPrice = loadAd.minOfOrNull { it.p ?: 0 } ?: 0
            val success = withContext(Dispatchers.Default) {
                adList.any { (it.p ?: 0) >= minPrice && Interstitial.isAvailable(it.unitValue) }
            }
            if (success) {
                callback.onSuccess()
            } else {
                callback.onFailure(
                    IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
                )
            }
        }

        // Clears isLoading on every cached entry on the main thread, after the result has been
        // reported.
        withContext(Dispatchers.Main) {
            adList.forEach { it.isLoading = false }
        }
    }
}
