package com.google.ik_sdk.billing

import com.google.ik_sdk.ads4.launchCatching
import kotlinx.coroutines.sync.withLock

internal suspend fun PreferenceStore.clearCacheLocked() {
    val self = this
    // The save is launched, not awaited, so the lock is released before the cache is written.
    self.mutex.withLock {
        self.data.clear()
        self.scope.launchCatching { self.saveCache() }
    }
}
