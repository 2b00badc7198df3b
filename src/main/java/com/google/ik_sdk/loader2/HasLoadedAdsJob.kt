/*
 * Tells whether the primary pool has any ad that passes AdPriorityMinPredicate(count), after
 * fetchAds runs for the type.
 */
package com.google.ik_sdk.loader2

internal suspend fun AdLoader2.hasLoadedAdsJob(
    type: Int,
    count: Int,
): Boolean {
    fetchAds(primaryAds, type, primaryMutex)

    return fetchAds(primaryAds, primaryMutex, AdPriorityMinPredicate(count)).isNotEmpty()
}
