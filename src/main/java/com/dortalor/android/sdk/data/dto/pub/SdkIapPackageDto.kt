package com.dortalor.android.sdk.data.dto.pub

import com.google.gson.annotations.SerializedName

/**
 * A product the user owns, with its type ("inapp" or "subscription").
 */
data class SdkIapPackageDto(
    @SerializedName("productId") val productId: String? = null,
    @SerializedName("productType") val productType: String? = null
)
