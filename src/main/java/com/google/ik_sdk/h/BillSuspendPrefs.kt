/*
 * Each call builds a reader or writer object for one billing key and hands it to withContext as
 * its block, so the caller suspends until the store access ends and then receives the read value
 * or Unit.
 */
package com.google.ik_sdk.h

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspending access to the billing prefs; each read and write runs on the IO dispatcher.
 */
object BillSuspendPrefs {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun getBillStringAsync(key: String, defaultValue: String): String =
        withContext(Dispatchers.IO, BillStringPrefReader(key, defaultValue, null) as suspend CoroutineScope.() -> String)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun putBillStringAsync(key: String, value: String) {
        withContext(Dispatchers.IO, BillStringPrefWriter(key, value, null) as suspend CoroutineScope.() -> Any?)
    }
}
