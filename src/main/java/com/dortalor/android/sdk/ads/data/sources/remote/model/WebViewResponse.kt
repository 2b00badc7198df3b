/*
 * Gson model of status, price and ad id; the non-null defaults give empty strings and 0.0 when
 * unset.
 */
package com.dortalor.android.sdk.ads.data.sources.remote.model

import com.google.gson.annotations.SerializedName

data class WebViewResponse(

    @SerializedName("status")
    var status: String = "",

    @SerializedName("price")
    var price: Double = 0.0,

    @SerializedName("adId")
    var adId: String = ""
)
