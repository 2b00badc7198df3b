/*
 * Single access point for the SDK's protected config and database values. Every read overload,
 * whether SDK, product or database, goes through readProtected; they differ only in name and in
 * taking a Class or a Type. encryptObjectDb writes values as Gson JSON. The nested FFun maps fixed
 * indexes to key names and answers block checks. It calls the native functions only once
 * isNativeLoaded is set, so the flag has to be set before reads if they are to reach the native
 * store.
 */
package com.dortalor.android.sdk.core

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Holder of the SDK's protected data. The config payloads (remote config, the fallback ad units,
 * the database columns) and the notification key names are kept in the native library
 * "nativelib", which SdkBootstrap loads. The native code is not part of this checkout. Stand-in
 * behaviour without it: a payload is the config's JSON as it stands, read and written with Gson;
 * a sealed payload (the code's own literals) doesn't read as that JSON and gives null. Key names
 * read as empty and nothing is blocked.
 */
object SDKDataHolder {

    /** Set by SdkBootstrap once System.loadLibrary("nativelib") has succeeded. */
    @JvmStatic
    var isNativeLoaded: Boolean = false

    /**
     * Returns this same object, so Java code can call getInstance().
     */
    @JvmStatic
    val instance: SDKDataHolder
        get() = this

    /** Reads an SDK config payload (sdk_data_*, the fallback adapters). */
    @JvmStatic
    fun <T> getObjectSdk(data: String?, clazz: Class<T>): T? = readProtected(data, clazz)

    @JvmStatic
    fun <T> getObjectSdk(data: String?, type: Type): T? = readProtected(data, type)

    /** Reads a product config payload (prod_data_*). */
    @JvmStatic
    fun <T> getObject(data: String?, clazz: Class<T>): T? = readProtected(data, clazz)

    @JvmStatic
    fun <T> getObject(data: String?, type: Type): T? = readProtected(data, type)

    /** Reads a protected database column. */
    @JvmStatic
    fun getObjectDb(data: String?, type: Type): Any? = readProtected<Any>(data, type)

    /** Protects a value for a database column; without the native store, its JSON. */
    @JvmStatic
    fun encryptObjectDb(value: Any?, type: Type): String? = value?.let { Gson().toJson(it, type) }

    /** Without the native store a payload is its plain JSON; null when it isn't that JSON. */
    private fun <T> readProtected(data: String?, type: Type): T? =
        if (data.isNullOrBlank()) null else runCatching { Gson().fromJson<T>(data, type) }.getOrNull()

    /**
     * Key names and block lists of the native string store. Each read goes to the native library
     * when it is loaded; without it, a key reads as empty and nothing is blocked.
     */
    object FFun {

        // Returns this same object, like the outer instance.
        @JvmStatic
        val instance: FFun
            get() = this

        /** Native start-up of the string store. */
        @JvmStatic
        external fun pxx()

        // Native lookups by index and by id; they are only called through key and isBlocked, which
        // check isNativeLoaded first.
        private external fun nKey(index: Int): String?
        private external fun nBlocked(id: String): Boolean

        // Before the native library is loaded every key is empty; after loading, a lookup that
        // throws or returns null also gives empty, through runCatching and orEmpty.
        private fun key(index: Int): String =
            if (isNativeLoaded) runCatching { nKey(index) }.getOrNull().orEmpty() else ""

        // The && skips the native check before loading, and a check that throws counts as not
        // blocked.
        fun isBlocked(id: String): Boolean =
            isNativeLoaded && runCatching { nBlocked(id) }.getOrDefault(false)

        // Each getter is a fixed index into the native table, so changing an index changes which
        // key a caller gets.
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
        // Only this getter is JvmStatic, so Java can call it on FFun directly; the other getters
        // are reached through INSTANCE or getInstance().
        @JvmStatic
        fun getCActCLNKey(): String = key(15)

        /** "true"/"false" (any case) to a boolean; anything else gives the default. */
        fun parseBoolean(value: String?, default: Boolean): Boolean =
            value?.lowercase()?.toBooleanStrictOrNull() ?: default
    }
}
