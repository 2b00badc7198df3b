package com.google.ik_sdk.ads3

/**
 * Fetches the ad list from the manager's config repository.
 *
 * @return The list of ads, or null if the repository is not available.
 */
internal suspend fun AdManager.fetchLocalList(): List<*>? =
    configRepository?.adList()
