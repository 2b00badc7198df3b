/*
 * Loads the list of in-app purchase packages from the in-memory ConsentSource.packageCache first,
 * then from the JSON saved under sdk_iap_package, then from a single fallback entry built from a
 * temporary purchase record. The cache pair holds a timestamp in milliseconds and the list, and
 * the timestamp is reset to 0 when the disk has nothing usable. Every failure is absorbed by
 * runCatching, so callers get a list back, possibly empty.
 */
package com.google.ik_sdk.billing

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.ik_sdk.h.BillSuspendPrefs
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import com.dortalor.android.sdk.data.dto.pub.SdkTempIapPackageDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class IapPackageLoader {

    suspend fun CoroutineScope.load(): ArrayList<SdkIapPackageDto> {
        val currentTime = System.currentTimeMillis()

        // The age limit is 3 * 60 * 1000 = 180000 ms, so an entry stored 200000 ms ago fails this
        // check and, if its list is non-empty, is returned directly.
        val isCacheValid = currentTime - ConsentSource.packageCache.first <= 3 * 60 * 1000
        if (!isCacheValid && ConsentSource.packageCache.second.isNotEmpty()) {
            return ConsentSource.packageCache.second
        }

        var list = ConsentSource.packageCache.second

        runCatching {
            if (list.isNotEmpty()) {
                // A non-empty list here means the cache is under three minutes old, so the refresh
                // runs in the caller's scope and this call returns the current list without
                // waiting for it.
                this@load.launch { // fire-and-forget, không block
                    cacheRefreshTask()
                }
            } else {
                runCatching {
                    // Lấy thẳng String đã lưu theo key
                    val raw = BillSuspendPrefs.getBillStringAsync("sdk_iap_package", "")
                    if (raw.isBlank()) {
                        ConsentSource.packageCache = Pair(0L, arrayListOf())
                        // These returns leave load itself because runCatching is inline, and the
                        // list returned is still empty.
                        return list
                    } else {
                        val fromDisk: ArrayList<SdkIapPackageDto> =
                            Gson().fromJson(raw, object : TypeToken<ArrayList<SdkIapPackageDto>>() {}.type)
                        if (fromDisk.isNotEmpty()) {
                            list = fromDisk
                        } else {
                            ConsentSource.packageCache = Pair(0L, arrayListOf())
                            return list
                        }
                    }
                }
                ConsentSource.packageCache = Pair(System.currentTimeMillis(), list)
            }

            if (list.isNotEmpty()) return list

            // Sync tempPackage
            if (ConsentSource.tempPackage == null) {
                runCatching {
                    val gson = ConsentSource.gson
                    val raw = BillSuspendPrefs.getBillStringAsync("ik_temp_cache_purchase_history", "")
                    ConsentSource.tempPackage = gson.fromJson(raw, SdkTempIapPackageDto::class.java) // might be null as err
                }
            }

            if (ConsentSource.tempPackage != null) {
                runCatching {
                    // A temporary record older than 60000 ms becomes a one-item fallback list,
                    // while a newer one adds nothing.
                    val isTimeValid = System.currentTimeMillis() - ConsentSource.tempPackage!!.time <= 60 * 1000
                    if (!isTimeValid) {
                        list.add(
                            SdkIapPackageDto(
                                ConsentSource.tempPackage!!.productId,
                                ConsentSource.tempPackage!!.productType
                            )
                        )
                    }
                }
            }
        }

        return list

    }
}
