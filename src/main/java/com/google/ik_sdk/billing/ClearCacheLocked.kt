/*
 * Clears the store's data under its mutex, then launches an asynchronous save whose failures are
 * swallowed.
 */
package com.google.ik_sdk.billing

import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

internal suspend fun PreferenceStore.clearCacheLocked() {
    val self = this
    self.mutex.withLock {
        self.data.clear()
        self.scope.launch { runCatching { PurchaseSaveAction(self).run() } }
    }
}
