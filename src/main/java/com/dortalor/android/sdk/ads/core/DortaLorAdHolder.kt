/*
 * Turns house-ad objects into an encoded string for requests, and response strings back into
 * objects, with Gson doing the JSON step. Each direction tries the native function first. It falls
 * back to Base64 only when the native method is not linked. Any other failure, including a Gson
 * failure, gives null through runCatching.
 */
package com.dortalor.android.sdk.ads.core

import android.util.Base64
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Seals house-ad request bodies and opens response bodies. The cipher and its key belong to the
 * native library "ikanativelib" (loaded by DortaLorAdController.initialize), which is not part of
 * this checkout.
 *
 * - encryptObject: with the native library the JSON goes through its cipher; without it the body
 *   is the JSON in Base64 (NO_WRAP), the form a server without the cipher reads.
 * - getObject: with the native library the answer goes through its cipher; without it the answer
 *   is read as the form encryptObject makes (JSON in Base64). An answer that doesn't read as that
 *   JSON gives null, so the callers report "Decrypt error!".
 */
object DortaLorAdHolder {

    private val gson = Gson()

    private external fun seal(json: String): String?

    private external fun open(data: String): String?

    @JvmStatic
    fun encryptObject(value: Any?, type: Type): String? {
        if (value == null) return null
        return runCatching {
            val json = gson.toJson(value, type)
            try {
                seal(json)
            } catch (e: UnsatisfiedLinkError) {
                Base64.encodeToString(json.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            }
        }.getOrNull()
    }

    @JvmStatic
    fun <T> getObject(data: String?, cls: Class<T>): T? {
        if (data.isNullOrBlank()) return null
        return runCatching {
            val json = try { open(data) } catch (e: UnsatisfiedLinkError) {
                String(Base64.decode(data, Base64.NO_WRAP), Charsets.UTF_8)
            } ?: return null
            gson.fromJson(json, cls)
        }.getOrNull()
    }
}
