/*
 * Answers whether the backup pool holds at least count ads: it calls fetchAds for the type under
 * backupMutex, then counts the ads AdPriorityNonNegativePredicate lets through.
 */
package com.google.ik_sdk.loader2

internal suspend fun AppOpenAdShower.checkBackupLoadedCountJob(
    type: Int,
    count: Int,
): Boolean {
    fetchAds(backupAds, type, backupMutex)
    val total = fetchAds(backupAds, backupMutex, AdPriorityNonNegativePredicate.INSTANCE)

    // A count of 0 or -3 still needs one ad, while a count of 2 needs two.
    return total.size >= (if (count <= 0) 1 else count)
}

/** The task form LoadBackupAdTask runs (see [checkBackupLoadedCountJob]). */
class CheckBackupLoadedCountJob(private val loader: AppOpenAdShower, private val type: Int, private val count: Int) {
    suspend fun run(): Boolean = loader.checkBackupLoadedCountJob(type, count)
}
