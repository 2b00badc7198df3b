/*
 * Gson envelope whose data field holds a plain string rather than an object.
 */
package com.dortalor.android.sdk.ads.data.sources.remote.model

import com.google.gson.annotations.SerializedName

data class RemoteBaseUrlResponse(
    @SerializedName("message")
    var message: String? = null,

    @SerializedName("data")
    var data: String? = null,
)
