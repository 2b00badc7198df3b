/*
 * Tells whether some ad is ready: with checkBackup set it looks only at the primary pool's best
 * ad, and otherwise it tries the primary pool first, then the backup pool.
 */
package com.google.ik_sdk.loader2

internal suspend fun AdLoader2.loadAdsWithRetryJob(type: Int, checkBackup: Boolean): Boolean {
    fetchAds(primaryAds, type, primaryMutex)
    if (checkBackup) {
        return bestAd(primaryAds, primaryMutex, AdPriorityGetter.INSTANCE) != null
    } else {
        if (fetchAds(primaryAds, primaryMutex) != null) return true
        fetchAds(backupAds, type, backupMutex)
        return bestAd(backupAds, backupMutex, AdPriorityProvider.INSTANCE) != null
    }
}
