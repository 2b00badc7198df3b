package com.dortalor.android.sdk.core

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Reads the SDK's hidden data: the config literals built into the SDK (getObjectSdk), the
 * remote config payloads (getObject) and the encrypted database columns (getObjectDb /
 * encryptObjectDb). The cipher and its key live in the native library "nativelib"; this class
 * only hands the text to it and maps the JSON it returns. Without the native library (not
 * loaded, or it fails) nothing is read: each call returns null and the callers take their own
 * no-data path.
 */
object SDKDataHolder {

    /** Set once System.loadLibrary("nativelib") succeeded. */
    @JvmStatic
    var isNativeLoaded: Boolean = false

    @JvmStatic
    val instance: SDKDataHolder
        get() = this

    private val gson = Gson()

    /** Native: the plain JSON of a hidden text, or null. */
    private external fun dData(data: String): String?

    /** Native: the hidden form of a plain JSON text, or null. */
    private external fun eData(data: String): String?

    private fun read(data: String?, type: Type): Any? {
        if (data.isNullOrBlank() || !isNativeLoaded) return null
        return runCatching {
            val json = dData(data) ?: return null
            gson.fromJson<Any?>(json, type)
        }.getOrNull()
    }

    @JvmStatic
    fun <T> getObjectSdk(data: String?, cls: Class<out T>): T? = cls.cast(read(data, cls))

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> getObjectSdk(data: String?, type: Type): T? = read(data, type) as T?

    @JvmStatic
    fun <T> getObject(data: String?, cls: Class<out T>): T? = cls.cast(read(data, cls))

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> getObject(data: String?, type: Type): T? = read(data, type) as T?

    @JvmStatic
    fun getObjectDb(data: String?, type: Type): Any? = read(data, type)

    @JvmStatic
    fun encryptObjectDb(value: Any?, type: Type): String? {
        if (value == null || !isNativeLoaded) return null
        return runCatching { eData(gson.toJson(value, type)) }.getOrNull()
    }

    /**
     * The key names and block lists kept in the native library. Each call goes to the native
     * side; without it the call throws, and the callers run it inside runCatching.
     */
    object FFun {
        @JvmStatic
        val instance: FFun
            get() = this

        external fun pxx()

        external fun isBlocked(id: String): Boolean

        external fun getInstallDaysKey(): String

        external fun getLastFDaysKey(): String

        external fun getCActCLNKey(): String

        external fun getCFlag(): String

        external fun getPayloadKey(): String

        external fun getExtraKey(): String

        external fun getCActDKey(): String

        external fun getAttributeKey(): String

        external fun getDetailKey(): String

        external fun getCBtTtKey(): String

        external fun getCBtClKey(): String

        external fun getCBgClKey(): String

        external fun getCTClKey(): String

        external fun getCTtKey(): String

        external fun getCBdKey(): String

        external fun getCImKey(): String

        /** "true" or "false" (any case) as a boolean; anything else gives [default]. */
        fun parseBoolean(value: String?, default: Boolean): Boolean =
            value?.trim()?.lowercase()?.toBooleanStrictOrNull() ?: default
    }
}
