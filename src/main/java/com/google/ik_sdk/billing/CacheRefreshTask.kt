package com.google.ik_sdk.billing

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.ik_sdk.h.BillSuspendPrefs

/**
 * Any failure while reading the stored value is swallowed, so the previous cache entry stays in
 * place.
 */
suspend fun cacheRefreshTask() {
    try {
        val jsonString = BillSuspendPrefs.getBillStringAsync("sdk_iap_package", "")
        if (jsonString.isBlank()) {
            // A zero timestamp with an empty list marks an empty cache; an empty parsed list is
            // stored the same way.
            cacheEntry = 0L to arrayListOf()
            return
        }
        try {
            val list = Gson().fromJson<ArrayList<SdkIapPackage>>(
                jsonString,
                object : TypeToken<ArrayList<SdkIapPackage>>() {}.type
            )
            if (list.isEmpty()) {
                cacheEntry = 0L to arrayListOf()
                return
            }
            cacheEntry = System.currentTimeMillis() to list
        } catch (e: Throwable) {
            // An unreadable cached value leaves the cache unchanged
        }
    } catch (e: Throwable) {
        return
    }
}
