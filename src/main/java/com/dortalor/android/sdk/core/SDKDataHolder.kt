package com.dortalor.android.sdk.core

import java.lang.reflect.Type

/**
 * Holder of the SDK's protected data. The config payloads (remote config, the fallback ad units,
 * the database columns) and the notification key names are kept in the native library
 * "nativelib", which SdkBootstrap loads. The native code is not part of this checkout, so no value
 * is ever produced here: every reader answers with no value (null, an empty key, false) and the
 * callers take their own no-value paths.
 */
object SDKDataHolder {

    /** Set by SdkBootstrap once System.loadLibrary("nativelib") has succeeded. */
    @JvmStatic
    var isNativeLoaded: Boolean = false

    @JvmStatic
    val instance: SDKDataHolder
        get() = this

    /** Reads an SDK config payload (sdk_data_*, the fallback adapters); null without the native store. */
    @JvmStatic
    fun <T> getObjectSdk(data: String?, clazz: Class<T>): T? = readProtected(data, clazz)

    @JvmStatic
    fun <T> getObjectSdk(data: String?, type: Type): T? = readProtected(data, type)

    /** Reads a product config payload (prod_data_*); null without the native store. */
    @JvmStatic
    fun <T> getObject(data: String?, clazz: Class<T>): T? = readProtected(data, clazz)

    @JvmStatic
    fun <T> getObject(data: String?, type: Type): T? = readProtected(data, type)

    /** Reads a protected database column; null without the native store. */
    @JvmStatic
    fun getObjectDb(data: String?, type: Type): Any? = readProtected<Any>(data, type)

    /** Protects a value for a database column; null without the native store. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun encryptObjectDb(value: Any?, type: Type): String? = null

    /** The payload is only readable through the native store, which is not here: no value. */
    @Suppress("UNUSED_PARAMETER")
    private fun <T> readProtected(data: String?, type: Type): T? = null

    /**
     * Key names and block lists of the native string store. Each read goes to the native library
     * when it is loaded; without it, a key reads as empty and nothing is blocked.
     */
    object FFun {

        @JvmStatic
        val instance: FFun
            get() = this

        /** Native start-up of the string store. */
        @JvmStatic
        external fun pxx()

        private external fun nKey(index: Int): String?
        private external fun nBlocked(id: String): Boolean

        private fun key(index: Int): String =
            if (isNativeLoaded) runCatching { nKey(index) }.getOrNull().orEmpty() else ""

        fun isBlocked(id: String): Boolean =
            isNativeLoaded && runCatching { nBlocked(id) }.getOrDefault(false)

        fun getInstallDaysKey(): String = key(0)
        fun getLastFDaysKey(): String = key(1)
        fun getPayloadKey(): String = key(2)
        fun getExtraKey(): String = key(3)
        fun getCFlag(): String = key(4)
        fun getCActDKey(): String = key(5)
        fun getCTtKey(): String = key(6)
        fun getCBdKey(): String = key(7)
        fun getCBtTtKey(): String = key(8)
        fun getCImKey(): String = key(9)
        fun getCTClKey(): String = key(10)
        fun getCBgClKey(): String = key(11)
        fun getCBtClKey(): String = key(12)
        fun getAttributeKey(): String = key(13)
        fun getDetailKey(): String = key(14)
        @JvmStatic
        fun getCActCLNKey(): String = key(15)

        /** "true"/"false" (any case) to a boolean; anything else gives the default. */
        fun parseBoolean(value: String?, default: Boolean): Boolean =
            value?.lowercase()?.toBooleanStrictOrNull() ?: default
    }
}
