/*
 * Saves revenue as micro-units in prefs, then sends the threshold event with eventValue.
 */
package com.google.ik_sdk.threshold

import com.google.ik_sdk.h.SuspendPrefs

class ThresholdEventTracker(
    private val revenueAmount: Double,
    private val eventValue: Double
) {
    suspend fun track() {
        // E.g. 1.5 becomes 1500000; toLong drops any remainder below one micro-unit.
        val microAmount = (revenueAmount * 1000000L).toLong()
        SuspendPrefs.putLongAsync("threshold_rev_ad", microAmount)
        ThresholdEventSender.send("trackThresholdEvent", 3, PlusDataMessage(eventValue))
    }
}
