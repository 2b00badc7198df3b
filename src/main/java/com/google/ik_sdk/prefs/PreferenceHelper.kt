/*
 * Each read wraps PrefsStore.prefs in runCatching. A null store, a thrown exception and a null
 * result all become the given default.
 */
package com.google.ik_sdk.prefs

import com.google.ik_sdk.h.PrefsStore

/**
 * Plain reads of the SDK's local preference file ("ik_sdk_data_lc", opened by SdkBootstrap into
 * PrefsStore). Before that file is open, or when it cannot be read, a read gives its default.
 */
object PreferenceHelper {

    /**
     * For example, getLong("k", 0L) before the file is open: prefs is null, the ?. call gives
     * null, and the elvis returns 0L.
     */
    @JvmStatic
    fun getLong(key: String, defaultValue: Long): Long =
        runCatching { PrefsStore.prefs?.getLong(key, defaultValue) }.getOrNull() ?: defaultValue

    /**
     * Any exception from the read, not only a missing file, yields defaultValue.
     */
    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        runCatching { PrefsStore.prefs?.getBoolean(key, defaultValue) }.getOrNull() ?: defaultValue
}
