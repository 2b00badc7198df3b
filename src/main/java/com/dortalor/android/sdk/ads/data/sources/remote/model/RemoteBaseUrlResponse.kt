package com.dortalor.android.sdk.ads.data.sources.remote.model

import ad.widget.show.ApiField

/**
 * data holds the returned value as a plain string and may be null.
 */
data class RemoteBaseUrlResponse(
    @ApiField("message")
    var message: String? = null,

    @ApiField("data")
    var data: String? = null,
)
