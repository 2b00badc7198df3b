package com.dortalor.android.sdk.ads.data.sources.remote.model

import ad.widget.show.ApiField

/**
 * Data class representing the remote Ad model.
 */
data class RemoteDortaLorAd(
    @ApiField("adunit")
    var adunit: String? = null
)
