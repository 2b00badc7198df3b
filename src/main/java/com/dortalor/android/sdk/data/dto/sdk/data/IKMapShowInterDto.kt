package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The interstitial show state of one screen in this session: whether the next call is the first,
 * the delay before showing, the calls counted since the last ad and the show frequency.
 */
data class IKMapShowInterDto(
    val screenName: String?,
    var isFirstTime: Boolean,
    val timeShow: Long,
    var countSinceLastAd: Int,
    val showAdFrequency: Int
)
