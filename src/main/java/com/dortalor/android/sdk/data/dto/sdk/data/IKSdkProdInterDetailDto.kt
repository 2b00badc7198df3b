package com.dortalor.android.sdk.data.dto.sdk.data

import com.google.gson.annotations.SerializedName

/**
 * The interstitial setting of one screen: whether it shows, whether the first call shows, the
 * show frequency (every n-th call) and the delay before showing.
 */
data class IKSdkProdInterDetailDto(
    @SerializedName("screenName") val screenName: String? = null,
    @SerializedName("enable") val enable: Boolean? = null,
    @SerializedName("isFirstTime") val isFirstTime: Boolean? = null,
    @SerializedName("countFirstTime") val countFirstTime: Boolean? = null,
    @SerializedName("showAdFrequency") val showAdFrequency: Int? = null,
    @SerializedName("timeShow") val timeShow: Long? = null
)
