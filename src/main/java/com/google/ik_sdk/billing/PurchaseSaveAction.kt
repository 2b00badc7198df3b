/*
 * Writes every cached purchase as one string under the cache's key, then writes the current time
 * under its version key.
 */
package com.google.ik_sdk.billing

import android.text.TextUtils
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.google.ik_sdk.h.BillSuspendPrefs
import kotlinx.coroutines.sync.withLock
import java.util.Date

class PurchaseSaveAction(
    private val purchaseCache: PreferenceStore
) {
    suspend fun run() {

        val data = ArrayList<String>()

        // Each entry is serialized as key>>>>>responseData>>>>>signature>>>>>productType
        purchaseCache.mutex.withLock {
            // Non-PurchaseInfo values still add an entry, with "null" in each of the three fields.
            purchaseCache.data.forEach{
                data.add("${it.key}>>>>>${(it.value as? PurchaseInfo)?.responseData}>>>>>${(it.value as? PurchaseInfo)?.signature}>>>>>${(it.value as? PurchaseInfo)?.productType}")
            }
        }

        val billString = purchaseCache.value

        // An empty cache joins to an empty string, which is still stored.
        val newString = TextUtils.join("#####", data)

        BillSuspendPrefs.putBillStringAsync(billString, newString)

        // Epoch milliseconds, kept in lastValue and also persisted.
        val time = Date().time

        purchaseCache.lastValue = "$time"
        BillSuspendPrefs.putBillStringAsync(
            purchaseCache.version,
            purchaseCache.lastValue
        )


    }
}
