/*
 * Rebuilds a store's purchase map from one delimited preference string and records the version it
 * was loaded against, which CacheInvalidator compares later.
 */
package com.google.ik_sdk.billing

import android.text.TextUtils
import com.google.ik_sdk.h.BillSuspendPrefs
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import kotlinx.coroutines.sync.withLock

internal suspend fun PurchaseCacheLoader(store: PreferenceStore) {
    // Entries are separated by "#####", the fields of one entry by ">>>>>"
    val it = BillSuspendPrefs.getBillStringAsync(store.value, "")
    val ids = it.split("#####").dropLastWhile { it.isEmpty() }.toTypedArray()

    store.mutex.withLock {
        for (id in ids) {
            if (!TextUtils.isEmpty(id)) {
                // Example: "p1>>>>>J>>>>>S>>>>>inapp" maps key p1 to PurchaseInfo("J", "S",
                // "inapp"); absent trailing fields become null.
                val split =
                    id.split(">>>>>")
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                // An entry made only of separators splits to an empty array, so split[0] throws
                // and the entry is skipped.
                try {
                    store.data[split[0]] =
                        PurchaseInfo(
                            split.getOrNull(1),
                            split.getOrNull(2),
                            split.getOrNull(3)
                        )
                } catch (e: Throwable) {
                    // a malformed entry is skipped
                }
            }
        }
        store.lastValue = BillSuspendPrefs.getBillStringAsync(store.version, "0")
    }
}
