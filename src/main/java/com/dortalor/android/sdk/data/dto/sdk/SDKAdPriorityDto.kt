package com.dortalor.android.sdk.data.dto.sdk

/**
 * A ready ad of one network as the show step ranks it: first by adPriority, then by showPriority.
 */
data class SDKAdPriorityDto(
    val adNetwork: String?,
    val adPriority: Int,
    val showPriority: Int
)
