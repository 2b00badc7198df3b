package com.google.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/**
 * Suspends until cacheAd finishes, so the ad is cached before the caller continues.
 */
internal suspend fun AdLoader2.cacheLoadedAdJob(ad: IKSdkBaseLoadedAd) {
    cacheAd(ad)
}
