package com.google.ik_sdk.ads3

/**
 * Returns null when no repository is available, not an empty list.
 */
suspend fun AdManager.listLoader(): List<*>? {
    val configRepository = getConfigRepository()
    if (configRepository != null) {
        return configRepository.loadAdList()
    } else {
        return null
    }
}
