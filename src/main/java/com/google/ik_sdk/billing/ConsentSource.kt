package com.google.ik_sdk.billing

import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import com.dortalor.android.sdk.data.dto.pub.SdkTempIapPackageDto
import com.google.gson.Gson

/**
 * In-memory purchase state shared by the billing checks: the owned packages stored under
 * "sdk_iap_package" with the time they were read (0 = never), the purchase cached right after it
 * was made ("ik_temp_cache_purchase_history"), and the last remove-ads answer with its time.
 */
object ConsentSource {
    val gson = Gson()

    @Volatile
    var packageCache: Pair<Long, ArrayList<SdkIapPackageDto>> = Pair(0L, arrayListOf())

    @Volatile
    var tempPackage: SdkTempIapPackageDto? = null

    @Volatile
    var removeAds: Pair<Long, Boolean> = Pair(0L, false)
}
