/*
 * Implemented by whoever loads an app-open ad; success passes the ready DortaLorOpenAd, failure
 * its error.
 */
package com.dortalor.android.sdk.ads.listener.pub

import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.open.DortaLorOpenAd

/** Result of DortaLorOpenAd.load: the ad, ready to show, or why none came. */
interface DortaLorAdOpenLoadCallback {
    fun onAdLoaded(ad: DortaLorOpenAd)
    fun onAdFailedToLoad(error: DortaLorAdError)
}
