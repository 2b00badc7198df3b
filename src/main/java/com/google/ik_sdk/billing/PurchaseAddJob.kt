/*
 * Adds one purchase to a store's cache under its mutex and schedules a save when the entry is new.
 */
package com.google.ik_sdk.billing

import com.google.ik_sdk.ads4.CoroutineLauncher
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import kotlinx.coroutines.sync.withLock

internal suspend fun PurchaseAddJob(
    store: PreferenceStore,
    key: String,
    json: String,
    signature: String,
    type: String
) {
    store.mutex.withLock {
        // A key already present keeps its old entry and triggers no save.
        if (!store.data.containsKey(key)) {
            store.data[key] = PurchaseInfo(json, signature, type)
            CoroutineLauncher.launch(store.scope) {
                PurchaseSaveLauncher(store)
            }
        }
    }
}
