/*
 * Hands one ad back to the cache through release, as a suspendable task.
 */
package com.google.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

internal class LoadedAdReleaser(
    private val cache: AdLoader2,
    private val ad: IKSdkBaseLoadedAd<*>
) {
    suspend operator fun invoke() {
        cache.release(ad)
    }
}
