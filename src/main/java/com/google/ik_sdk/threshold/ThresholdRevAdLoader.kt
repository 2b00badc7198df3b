/*
 * Resets the stored threshold revenue to zero micro-units.
 */
package com.google.ik_sdk.threshold

import com.google.ik_sdk.h.SuspendPrefs

class ThresholdRevAdLoader {
    suspend fun load() {
        SuspendPrefs.putLongAsync("threshold_rev_ad", 0L)
    }
}
