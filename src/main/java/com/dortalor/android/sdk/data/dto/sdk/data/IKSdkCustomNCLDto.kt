package com.dortalor.android.sdk.data.dto.sdk.data

import com.google.gson.annotations.SerializedName

/**
 * The per-screen custom native full-screen settings, one entry per screen name in data.
 */
data class IKSdkCustomNCLDto(
    var idAuto: Int = 0,
    @SerializedName("label") var label: String? = null,
    @SerializedName("data") var data: List<IKSdkCustomNCLDetailDto>? = null
)
