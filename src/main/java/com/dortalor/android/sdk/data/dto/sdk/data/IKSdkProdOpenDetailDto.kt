package com.dortalor.android.sdk.data.dto.sdk.data

import com.google.gson.annotations.SerializedName

/**
 * The app-open setting of one screen.
 */
data class IKSdkProdOpenDetailDto(
    @SerializedName("screenName") val screenName: String? = null,
    @SerializedName("enable") val enable: Boolean? = null
)
