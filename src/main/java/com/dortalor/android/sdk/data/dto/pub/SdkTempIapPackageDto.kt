/*
 * Holds a cached purchase in the form Gson reads and writes, under the serialized names shown.
 */
package com.dortalor.android.sdk.data.dto.pub

import com.google.gson.annotations.SerializedName

/**
 * A purchase cached right after it was made, before the purchase history confirms it, with the
 * time it was cached.
 */
data class SdkTempIapPackageDto(
    @SerializedName("productId") val productId: String? = null,
    @SerializedName("productType") val productType: String? = null,
    @SerializedName("timeCached") val timeCached: Long = 0L
) {
    /**
     * time is another name for timeCached and returns the value stored when the purchase was
     * cached.
     */
    val time: Long get() = timeCached
}
