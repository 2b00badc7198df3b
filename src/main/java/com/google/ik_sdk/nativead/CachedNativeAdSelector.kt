/*
 * Picks the best loaded ad, asks that ad's network loader to preload it, and wraps it in a native
 * AdObject that carries the network and both priorities. The best ad is the one with the lowest
 * show priority, with ties broken by the lower ad priority.
 */
package com.google.ik_sdk.nativead

import ad.widget.show.AdObject as NativeAd
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto

object CachedNativeAdSelector {

    suspend fun select(): NativeAd? {
        val ads = AdLoaderManager.getLoadedAds(AdLoaderManager.controller)
        // With no loaded ads, minWithOrNull returns null and so does select(); compareBy orders
        // null priorities before any number, so an ad with a null show priority wins.
        val bestAd = ads.minWithOrNull(
            compareBy({ AdShowPriorityGetter().invoke(it) as Int? },
                { AdPriorityGetterLegacy().invoke(it) as Int? })
        ) ?: return null

        // A network outside these three is not preloaded, but it is still wrapped and returned.
        when (bestAd.adNetwork) {
            AdNetwork.AD_MOB.value -> AdLoaderManager.getAdMobLoader().preloadAd(bestAd)
            AdNetwork.AD_MANAGER.value -> AdLoaderManager.getAdManagerLoader().preloadAd(bestAd)
            AdNetwork.AD_MAX.value -> AdLoaderManager.getMaxLoader()?.preloadAd(bestAd)
        }

        return NativeAd(
            originAd = bestAd,
            sdkAdData = SDKAdPriorityDto(
                bestAd.adNetwork,
                bestAd.adPriority,
                bestAd.showPriority
            ),
            placement = "native"
        )
    }
}
