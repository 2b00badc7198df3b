package com.dortalor.android.sdk.ads.data.sources.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the remote Ad model.
 */
data class RemoteDortaLorAd(
    @SerializedName("adunit")
    var adunit: String? = null
)
