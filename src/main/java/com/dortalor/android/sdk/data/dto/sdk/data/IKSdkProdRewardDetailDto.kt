package com.dortalor.android.sdk.data.dto.sdk.data

import com.google.gson.annotations.SerializedName

/**
 * The rewarded-ad setting of one screen.
 */
data class IKSdkProdRewardDetailDto(
    @SerializedName("screenName") val screenName: String? = null,
    @SerializedName("enable") val enable: Boolean? = null
)
