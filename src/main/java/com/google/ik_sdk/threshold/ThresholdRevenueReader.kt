/*
 * Reads the stored micro-unit revenue on the IO dispatcher and converts it back to whole units
 * plus offset.
 */
package com.google.ik_sdk.threshold

import com.google.ik_sdk.h.LongPrefReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ThresholdRevenueReader(private val offset: Double) {
    suspend fun read(): Double {
        @Suppress("UNCHECKED_CAST")
        val storedMicro = withContext(Dispatchers.IO, LongPrefReader("threshold_rev_ad", 0L, null) as suspend CoroutineScope.() -> Long)
        // E.g. 1500000 stored with offset 0.5 gives 2.0.
        return storedMicro / 1000000.0 + offset
    }
}
