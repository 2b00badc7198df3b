package com.dortalor.android.sdk.data.dto.sdk.data

import com.google.gson.annotations.SerializedName

/**
 * One entry of the default open-ad list shipped in the defaults XML, with the date it is valid to.
 */
data class IkmSdkOpenModelDto(
    @SerializedName("validDate") val validDate: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("adapters") val adapters: ArrayList<IKAdapterDto>? = null
)
