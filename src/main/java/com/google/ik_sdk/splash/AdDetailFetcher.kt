/*
 * Reports whether the config repository holds a production detail for a format and placement. The
 * widget formats share one lookup, interstitial and reward each have their own, and any other
 * format yields false.
 */
package com.google.ik_sdk.splash

import ad.widget.show.AdLoader2
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat

suspend fun fetchAdDetail(format: IKAdFormat, placement: String): Boolean {
    // A missing repository counts as no detail.
    val repo = AdLoader2.getConfigRepository(AdLoader2.instance) ?: return false
    val detail: Any? = when (format) {
        IKAdFormat.NATIVE, IKAdFormat.NATIVE_BANNER, IKAdFormat.NATIVE_FULL,
        IKAdFormat.BANNER, IKAdFormat.MREC, IKAdFormat.BANNER_INLINE,
        IKAdFormat.BANNER_COLLAPSE -> repo.getProdWidgetDetailByFormat(format, placement)
        IKAdFormat.INTER -> repo.getProdInterDetail(placement)
        IKAdFormat.REWARD -> repo.getProdRewardDetail(placement)
        else -> return false
    }
    return detail != null
}
