/*
 * Converts a list of IKSdkProdRewardDetailDto to and from the text Room stores, using
 * SDKDataHolder's database encoding with the list's full generic type.
 */
package com.dortalor.android.sdk.data.converter

import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto
import java.lang.reflect.Type

/**
 * Room column converter for a list of IKSdkProdRewardDetailDto, stored encrypted like the adapter columns.
 */
class IKSdkProdRewardDetailDtoConverter {

    /**
     * Any failure while encoding, and a null result, both come back as an empty string rather than
     * throwing.
     */
    fun fromList(value: List<IKSdkProdRewardDetailDto>? = null): String {
        return runCatching {
            // The anonymous TypeToken subclass keeps the element type, which erasure would drop
            // from a plain List class.
            SDKDataHolder.encryptObjectDb(value, object : TypeToken<List<IKSdkProdRewardDetailDto>>() {}.type)
        }.getOrNull() ?: ""
    }

    /**
     * Returns null when the stored text cannot be read back as a list.
     */
    @Suppress("UNCHECKED_CAST")
    fun toList(value: String?): List<IKSdkProdRewardDetailDto>? {
        return runCatching {
            // getObjectDb is given the same list type that fromList encodes with, so the text
            // round-trips.
            val type: Type = object : TypeToken<List<IKSdkProdRewardDetailDto>>() {}.type
            // The cast checks only that the result is a List; a non-list throws and becomes null,
            // while elements are not checked.
            SDKDataHolder.getObjectDb(value, type) as List<IKSdkProdRewardDetailDto>?
        }.getOrNull()
    }
}
