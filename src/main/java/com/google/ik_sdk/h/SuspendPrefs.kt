/*
 * Each function wraps one key's read or write in a reader or writer object and runs it with
 * withContext(Dispatchers.IO), so the caller suspends until the store access ends and then resumes
 * on its own dispatcher.
 */
package com.google.ik_sdk.h

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend entry points that run each preference read or write on the IO dispatcher, off the
 * caller's thread.
 */
@Suppress("UNCHECKED_CAST")
object SuspendPrefs {
    /**
     * JvmStatic makes these callable from Java as static methods on SuspendPrefs, though a Java
     * caller must still pass a Continuation.
     */
    @JvmStatic
    suspend fun getBooleanAsync(key: String, defaultValue: Boolean): Boolean =
        withContext(Dispatchers.IO, BooleanPrefReader(key, defaultValue, null) as suspend CoroutineScope.() -> Boolean)

    @JvmStatic
    suspend fun getStringAsync(key: String): String =
        // The default is always the empty string, so a missing key reads as "".
        withContext(Dispatchers.IO, StringPrefReader(key, "", null) as suspend CoroutineScope.() -> String)

    // Each write runs on IO and returns Unit once it is applied.
    @JvmStatic
    suspend fun putBooleanAsync(key: String, value: Boolean) {
        withContext(Dispatchers.IO, BooleanPrefWriter(key, value, null) as suspend CoroutineScope.() -> Any?)
    }

    /**
     * Long values have only a writer here; this object has no matching long reader.
     */
    @JvmStatic
    suspend fun putLongAsync(key: String, value: Long) {
        withContext(Dispatchers.IO, LongPrefWriter(key, value, null) as suspend CoroutineScope.() -> Any?)
    }

    @JvmStatic
    suspend fun putStringAsync(key: String, value: String) {
        withContext(Dispatchers.IO, StringPrefWriter(key, value, null) as suspend CoroutineScope.() -> Any?)
    }
}
