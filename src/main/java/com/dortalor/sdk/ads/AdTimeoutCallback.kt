/*
 * Adds a debug log of each countdown tick to the timer base class, printing the milliseconds left
 * before the banner reloads.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.model.banner.DortaLorAdView

/**
 * The banner's reload timer: CountdownHandler reports each tick of the countdown here and, when
 * it ends, reloads adView as a recall.
 */
class AdTimeoutCallback(@JvmField val adView: DortaLorAdView) : AdTimeoutTimer() {
    fun onTick(millisUntilReload: Long) = AdLogger.logDebug("reload in $millisUntilReload ms")
}
