/*
 * Removes one purchase from a store's cache under its mutex and schedules a save only when the key
 * existed.
 */
package com.google.ik_sdk.billing

import com.google.ik_sdk.ads4.CoroutineLauncher
import kotlinx.coroutines.sync.withLock

internal suspend fun PurchaseRemover(
    store: PreferenceStore,
    key: String
) {
    store.mutex.withLock {
        if (store.data.containsKey(key)) {
            store.data.remove(key)
            CoroutineLauncher.launch(store.scope) {
                PurchaseSaveLauncher(store)
            }
        }
    }
}
