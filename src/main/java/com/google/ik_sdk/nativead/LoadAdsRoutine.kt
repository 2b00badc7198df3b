/*
 * Chooses the loaded ad with the lowest show priority, then the lowest ad priority, and preloads
 * it through its network's loader before returning it. Unlike CachedNativeAdSelector, it returns
 * null for an ad whose network is not one of the three handled.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

internal object LoadAdsRoutine {
    suspend fun run(): IKSdkBaseLoadedAd<*>? {
        val ads = AdLoaderManager.getLoadedAds(AdLoaderManager.controller)
        val bestAd = ads.minWithOrNull(compareBy(
                { ShowPrioritySelector().invoke(it) as Int? },
                { AdPrioritySelector().invoke(it) as Int? }
            )) ?: return null
        when (bestAd.adNetwork) {
            AdNetwork.AD_MOB.value -> AdLoaderManager.getAdMobLoader().preloadAd(bestAd)
            AdNetwork.AD_MANAGER.value -> AdLoaderManager.getAdManagerLoader()
                .preloadAd(bestAd)

            // A null MAX loader skips the preload, but the ad is still returned.
            AdNetwork.AD_MAX.value -> AdLoaderManager.getMaxLoader()?.preloadAd(bestAd)
            else -> return null
        }
        return bestAd
    }
}
