package com.dortalor.android.sdk.data.dto.pub

import com.google.gson.annotations.SerializedName

/**
 * The "update_app_config" value: installs below minVersionCode are asked to update.
 */
data class UpdateAppDto(
    @SerializedName("minVersionCode") val minVersionCode: Long = 0L
)
