package com.dortalor.android.sdk.data.dto.sdk.data

import com.google.gson.annotations.SerializedName

/**
 * The timeouts in milliseconds of one custom native full-screen ad: how long its load may take
 * and when its close button appears.
 */
data class IKSdkCustomNCLDetailDto(
    @SerializedName("screenName") val screenName: String? = null,
    @SerializedName("timeOutLoad") val timeOutLoad: Long? = null,
    @SerializedName("timeOutClose") val timeOutClose: Long? = null
)
