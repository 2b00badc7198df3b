package com.google.ik_sdk.nativead

import ad.widget.show.CollectionUtils
import ad.widget.show.ComparatorBuilder
import ad.widget.show.NativeAd
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto

object CachedNativeAdSelector {

    suspend fun select(): NativeAd? {
        val ads = AdLoaderManager.getLoadedAds(AdLoaderManager.controller)
        val bestAd = CollectionUtils.findBest(
            ads,
            ComparatorBuilder.of(AdShowPriorityGetter, AdPriorityGetterLegacy)
        ) ?: return null

        when (bestAd.adNetwork) {
            AdNetwork.AD_MOB.value -> AdLoaderManager.getAdMobLoader().preloadAd(bestAd)
            AdNetwork.AD_MANAGER.value -> AdLoaderManager.getAdManagerLoader().preloadAd(bestAd)
            AdNetwork.AD_MAX.value -> AdLoaderManager.getMaxLoader()?.preloadAd(bestAd)
        }

        return NativeAd(
            ad = bestAd,
            priority = SDKAdPriorityDto(
                bestAd.adNetwork,
                bestAd.adPriority,
                bestAd.showPriority
            ),
            type = "native"
        )
    }
}
