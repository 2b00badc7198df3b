/*
 * Implemented by whoever loads an interstitial; success passes the ready ad, failure a
 * DortaLorAdError saying why.
 */
package com.dortalor.android.sdk.ads.listener.pub

import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.interstital.DortaLorInterstitialAd

/** Result of DortaLorInterstitialAd.load: the ad, ready to show, or why none came. */
interface DortaLorAdInterstitialLoadCallback {
    fun onAdLoaded(ad: DortaLorInterstitialAd)
    fun onAdFailedToLoad(error: DortaLorAdError)
}
