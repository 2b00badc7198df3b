package com.dortalor.android.sdk.data.dto.sdk.data

import com.google.gson.annotations.SerializedName

/**
 * The widget (banner or native) setting of one screen: the format it shows, the banner size,
 * whether the backup widget may stand in, and where a collapsible banner opens ("top" or
 * "bottom").
 */
data class IKSdkProdWidgetDetailDto(
    @SerializedName("screenName") val screenName: String? = null,
    @SerializedName("adFormat") val adFormat: String? = null,
    @SerializedName("enable") val enable: Boolean? = null,
    @SerializedName("enableBackup") val enableBackup: Boolean? = null,
    @SerializedName("adSize") val adSize: IKAdSizeDto? = null,
    @SerializedName("collapsePosition") val collapsePosition: String? = null
)
