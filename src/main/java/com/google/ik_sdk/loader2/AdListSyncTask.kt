/*
 * Runs three passes over one ad list, all under the given mutex: fetch through a limit or identity
 * transform, sync the result back into the list, then return the list fetched through
 * AdListSorter.
 */
package com.google.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlinx.coroutines.sync.Mutex

internal class AdListSyncTask(
    private val limit: Int,
    private val cache: AdLoader2,
    private val list: List<IKSdkBaseLoadedAd<*>>,
    private val mutex: Mutex
) {

    suspend operator fun invoke(): List<IKSdkBaseLoadedAd<*>> {
        // A limit of zero or below means no limit, so the identity transform is used.
        val incoming = if (limit > 0) {
            cache.fetchWithTransform(list, mutex, AdPoolLimitTransform(cache, limit))
        } else {
            cache.fetchWithTransform(list, mutex, AdPoolIdentityTransform)
        }

        // Failures while syncing are ignored
        runCatching {
            if (incoming.isNotEmpty()) cache.syncSet(list, incoming.toSet(), mutex)
        }

        return cache.fetchWithTransform(list, mutex, AdListSorter.INSTANCE)
    }
}
