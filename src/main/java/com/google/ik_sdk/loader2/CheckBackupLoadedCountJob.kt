package com.google.ik_sdk.loader2

internal suspend fun AdLoader2.checkBackupLoadedCountJob(
    type: Int,
    count: Int,
): Boolean {
    fetchAds(backupAds, type, backupMutex)
    val total = fetchAds(backupAds, backupMutex, AdPriorityNonNegativePredicate)

    // A count of zero or less still needs one backup ad with non-negative priority.
    return total.size >= (if (count <= 0) 1 else count)
}
