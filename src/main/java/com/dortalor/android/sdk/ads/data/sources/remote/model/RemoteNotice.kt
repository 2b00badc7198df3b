package com.dortalor.android.sdk.ads.data.sources.remote.model

import ad.widget.show.ApiField

/**
 * Both fields are nullable; typeAds is read from the "format" key.
 */
data class RemoteNotice(
    @ApiField("adsId")
    var adsId: String? = null,

    @ApiField("format")
    var typeAds: String? = null
)
