package com.google.ik_sdk.billing

import android.text.TextUtils
import com.google.ik_sdk.h.BillSuspendPrefs
import kotlinx.coroutines.sync.withLock
import java.util.Date

/**
 * Writes the cached purchases to preferences as one joined string, then stores a timestamp under
 * the key from readVersion.
 */
class PurchaseSaveAction(
    private val purchaseCache: PreferenceStore
) {
    suspend fun run() {

        // Filled under the mutex so the cache is read as one consistent snapshot.
        val data = ArrayList<String>()

        // Each entry is serialized as key>>>>>responseData>>>>>signature>>>>>productType
        PreferenceStore.mutex(purchaseCache).withLock {
            PreferenceStore.data(purchaseCache).forEach{
                data.add("${it.key}>>>>>${it.value?.responseData}>>>>>${it.value?.signature}>>>>>${it.value?.productType}")
            }
        }

        val billString = PreferenceStore.readValue(purchaseCache)

        // Entries joined with "#####"; an empty cache gives an empty string.
        val newString = TextUtils.join("#####", data)

        BillSuspendPrefs.putBillStringAsync(billString, newString)

        // Millisecond timestamp of this save, recorded after the purchase string is written.
        val time = Date().time

        PreferenceStore.setLastValue("$time", purchaseCache)
        BillSuspendPrefs.putBillStringAsync(
            PreferenceStore.readVersion(purchaseCache),
            PreferenceStore.getLastValue(
                purchaseCache
            )
        )


    }
}
