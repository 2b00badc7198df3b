package com.google.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/**
 * Suspends until cacheAd finishes, so the ad is cached before the caller continues.
 */
internal suspend fun AdLoader2.cacheLoadedAdJob(ad: IKSdkBaseLoadedAd<*>) {
    cacheAd(ad)
}

/** The frame form PriorityAdLoadListener launches: puts a unit's loaded ad in the primary pool. */
class CacheLoadedAdJob(
    private val manager: AppOpenAdShower,
    private val ad: IKSdkBaseLoadedAd<*>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = manager.cacheAd(ad)
}
