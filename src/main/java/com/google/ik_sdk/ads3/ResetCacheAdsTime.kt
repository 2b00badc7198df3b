/*
 * Overwrites the saved cache ads time with -1, replacing the timestamp written alongside
 * cache_ads_dto.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.h.SuspendPrefs

class ResetCacheAdsTime {
    suspend fun run() {
        SuspendPrefs.putLongAsync("cache_ads_time", -1L)
    }
}
