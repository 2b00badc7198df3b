package com.google.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class LoadedAdRemover(
    private val cache: AppOpenAdShower,
    private val ad: IKSdkBaseLoadedAd<*>
) : suspend (CoroutineScope) -> Unit {
    /** The frame form SingleAdLoadListener launches (its continuation is the launch's own). */
    constructor(cache: AppOpenAdShower, ad: IKSdkBaseLoadedAd<*>, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(cache, ad)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Puts the unit's loaded ad in the primary pool (once: the network's callback may have put it there).
     */
    suspend operator fun invoke() {
        cache.cacheAd(ad)
    }
}
