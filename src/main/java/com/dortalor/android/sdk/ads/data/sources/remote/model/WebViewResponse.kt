package com.dortalor.android.sdk.ads.data.sources.remote.model

import ad.widget.show.ApiField

/**
 * Non-null defaults apply when a field is absent: empty strings and zero price.
 */
data class WebViewResponse(

    @ApiField("status")
    var status: String = "",

    @ApiField("price")
    var price: Double = 0.0,

    @ApiField("adId")
    var adId: String = ""
)
