/*
 * Does the same count check on the primary pool, keeping only ads that
 * AdPriorityAtLeastPredicate(minPriority) accepts.
 */
package com.google.ik_sdk.loader2

internal suspend fun AdLoader2.checkLoadedAdCountJob(
    type: Int,
    count: Int,
    minPriority: Int,
): Boolean {
    fetchAds(primaryAds, type, primaryMutex)

    val list = fetchAds(primaryAds, primaryMutex, AdPriorityAtLeastPredicate(minPriority))
    // A nonpositive count means one.
    val limit = if (count <= 0) 1 else count

    return list.size >= limit
}
