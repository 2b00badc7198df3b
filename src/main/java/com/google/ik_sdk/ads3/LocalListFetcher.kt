package com.google.ik_sdk.ads3

import ad.widget.show.AdLoader2

/**
 * Fetches the ad list from the manager's config repository.
 *
 * @return The list of ads, or null if the repository is not available.
 */
internal suspend fun AdLoader2.fetchLocalList(): List<*>? =
    configRepository?.getAdList()
