/*
 * Reloads a store's purchase cache only when the version string saved in preferences differs from
 * the one last loaded.
 */
package com.google.ik_sdk.billing

import com.google.ik_sdk.h.BillSuspendPrefs
import kotlinx.coroutines.sync.withLock

internal suspend fun CacheInvalidator(store: PreferenceStore) {
    // A case-insensitive match means the cache is current; a missing version reads as "0".
    if (store.lastValue.equals(
            BillSuspendPrefs.getBillStringAsync(
                store.version,
                "0"
            ), ignoreCase = true
        )
    ) {
        return
    }
    // Clearing under the mutex drops every cached entry before launchLoad is called.
    store.mutex.withLock {
        store.data.clear()
        store.launchLoad()
    }
}
