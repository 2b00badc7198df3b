package com.google.ik_sdk.nativead

import ad.widget.show.CollectionUtils
import ad.widget.show.ComparatorBuilder
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

internal object LoadAdsRoutine {
    suspend fun run(): IKSdkBaseLoadedAd<*>? {
        val ads = AdLoaderManager.getLoadedAds(AdLoaderManager.controller)
        val bestAd = CollectionUtils.findBest(ads, ComparatorBuilder.of(
                ShowPrioritySelector,
                AdPrioritySelector
            )) ?: return null
        when (bestAd.adNetwork) {
            AdNetwork.AD_MOB.value -> AdLoaderManager.getAdMobLoader().preloadAd(bestAd)
            AdNetwork.AD_MANAGER.value -> AdLoaderManager.getAdManagerLoader()
                .preloadAd(bestAd)

            AdNetwork.AD_MAX.value -> AdLoaderManager.getMaxLoader()?.preloadAd(bestAd)
            else -> return null
        }
        return bestAd
    }
}
