package com.google.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

internal class LoadedAdRemover(
    private val cache: AdLoader2,
    private val ad: IKSdkBaseLoadedAd
) {
    /**
     * Removal goes through the same release call on the cache.
     */
    suspend operator fun invoke() {
        cache.release(ad)
    }
}
