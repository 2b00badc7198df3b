package com.dortalor.android.sdk.ads.data.sources.remote.model

import ad.widget.show.ApiField

/**
 * Ad payload from the remote API; every field is optional, and the tracker lists default to empty
 * rather than null.
 */
data class Data(
    @ApiField("id")
    var id: String? = null,

    @ApiField("network")
    var network: String? = null,

    @ApiField("format")
    var adFormat: String? = null,

    @ApiField("content")
    var content: String? = null,

    @ApiField("price")
    var price: Double? = null,

    @ApiField("typeAds")
    var adType: String? = null,

    @ApiField("impressiontracker")
    var impressiontracker: ArrayList<String> = arrayListOf(),

    @ApiField("clicktracker")
    var clicktracker: ArrayList<String> = arrayListOf(),

    @ApiField("lurl")
    var lurl: String? = null,

    @ApiField("createdAt")
    var createdAt: String? = null,
)
