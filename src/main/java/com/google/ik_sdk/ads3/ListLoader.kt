/*
 * Returns the ad list from the config repository, or null when no repository exists.
 */
package com.google.ik_sdk.ads3

import ad.widget.show.AdLoader2
import ad.widget.show.getConfigRepository

suspend fun AdLoader2.listLoader(): List<*>? {
    val configRepository = getConfigRepository()
    if (configRepository != null) {
        return configRepository.getAdList()
    } else {
        return null
    }
}
