/*
 * Reads the stored JSON under "sdk_iap_package" and parses it into a list of SdkIapPackageDto. It
 * then replaces ConsentSource.packageCache with a pair of a timestamp and that list.
 */
package com.google.ik_sdk.billing

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.ik_sdk.h.BillSuspendPrefs
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto

suspend fun cacheRefreshTask() {
    try {
        val jsonString = BillSuspendPrefs.getBillStringAsync("sdk_iap_package", "")
        // A blank stored value and an empty parsed list both store timestamp 0 with an empty list.
        if (jsonString.isBlank()) {
            ConsentSource.packageCache = 0L to arrayListOf()
            return
        }
        try {
            val list = Gson().fromJson<ArrayList<SdkIapPackageDto>>(
                jsonString,
                object : TypeToken<ArrayList<SdkIapPackageDto>>() {}.type
            )
            if (list.isEmpty()) {
                ConsentSource.packageCache = 0L to arrayListOf()
                return
            }
            // Only a non-empty list gets the current time as its timestamp.
            ConsentSource.packageCache = System.currentTimeMillis() to list
        } catch (e: Throwable) {
            // An unreadable cached value leaves the cache unchanged
        }
    } catch (e: Throwable) {
        // Any failure while reading the stored value ends the refresh without a change.
        return
    }
}
