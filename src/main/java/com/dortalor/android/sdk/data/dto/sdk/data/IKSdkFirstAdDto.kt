package com.dortalor.android.sdk.data.dto.sdk.data

import com.google.gson.annotations.SerializedName

/**
 * The first-ad config (sdk_data_first_config): which format and network the splash shows first,
 * the backup format, the splash timeouts in milliseconds and the switches of the first load.
 */
data class IKSdkFirstAdDto(
    var idAuto: Int = 0,
    @SerializedName("adsFormat") var adsFormat: String? = null,
    @SerializedName("adsNetwork") var adsNetwork: String? = null,
    @SerializedName("backupAdFormat") var backupAdFormat: String? = null,
    @SerializedName("backupAdEnable") var backupAdEnable: Boolean? = null,
    @SerializedName("timeOut") var timeOut: Long? = null,
    @SerializedName("timeExtend") var timeExtend: Long? = null,
    @SerializedName("timeReload") var timeReload: Long? = null,
    @SerializedName("timeOutSoon") var timeOutSoon: Long? = null,
    @SerializedName("timeOutWaitLoading") var timeOutWaitLoading: Long? = null,
    @SerializedName("enableTimeOutWaitLoading") var enableTimeOutWaitLoading: Boolean? = null,
    @SerializedName("disableAd") var disableAd: Boolean? = null,
    @SerializedName("disableDataLocal") var disableDataLocal: Boolean? = null,
    @SerializedName("enableBid") var enableBid: Boolean? = null
)
