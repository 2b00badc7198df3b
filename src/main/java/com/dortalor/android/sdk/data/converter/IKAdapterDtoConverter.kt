/*
 * Converts IKAdapterDto values, single or in lists, to and from strings through SDKDataHolder's
 * encryptObjectDb and getObjectDb. Any exception is caught: encoding then returns an empty string
 * and decoding returns null.
 */
package com.dortalor.android.sdk.data.converter

import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import java.lang.reflect.Type

class IKAdapterDtoConverter {

    fun fromList(value: ArrayList<IKAdapterDto>? = null): String {
        return runCatching {
            // The anonymous TypeToken subclass keeps the ArrayList<IKAdapterDto> element type at
            // runtime, which a plain class literal would lose.
            SDKDataHolder.encryptObjectDb(value, object : TypeToken<ArrayList<IKAdapterDto>>() {}.type)
        }.getOrNull() ?: ""
    }

    fun fromObject(value: IKAdapterDto? = null): String {
        return runCatching {
            SDKDataHolder.encryptObjectDb(value, IKAdapterDto::class.java)
        }.getOrNull() ?: ""
    }

    fun toList(value: String): ArrayList<IKAdapterDto>? {
        return runCatching {
            val type: Type = object : TypeToken<ArrayList<IKAdapterDto>>() {}.type
            // If the decoded value is not an ArrayList, the cast throws inside runCatching, so the
            // method returns null.
            SDKDataHolder.getObjectDb(value, type) as ArrayList<IKAdapterDto>?
        }.getOrNull()
    }

    fun toObject(value: String): IKAdapterDto? {
        return runCatching {
            SDKDataHolder.getObjectDb(value, IKAdapterDto::class.java) as IKAdapterDto?
        }.getOrNull()
    }

}
