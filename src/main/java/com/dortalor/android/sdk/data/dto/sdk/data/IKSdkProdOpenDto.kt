package com.dortalor.android.sdk.data.dto.sdk.data

import com.google.gson.annotations.SerializedName

/**
 * The per-screen app-open settings, one entry per screen name in data.
 */
data class IKSdkProdOpenDto(
    var idAuto: Int = 0,
    @SerializedName("label") var label: String? = null,
    @SerializedName("data") var data: List<IKSdkProdOpenDetailDto>? = null
)
