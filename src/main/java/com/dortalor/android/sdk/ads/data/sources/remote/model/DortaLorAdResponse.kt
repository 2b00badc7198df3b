package com.dortalor.android.sdk.ads.data.sources.remote.model

import ad.widget.show.ApiField

/**
 * data defaults to an empty Data, so an absent field does not yield null.
 */
data class DortaLorAdResponse(
    @ApiField("message")
    var message: String? = null,

    @ApiField("data")
    var data: Data? = Data(),
)
