/*
 * Implemented by the owner of a house-ad web view, and gets load, display, click and close events,
 * with the ad id on impression.
 */
package com.dortalor.android.sdk.ads.listener.pub

import com.dortalor.android.sdk.ads.model.DortaLorAdError

/**
 * Events of a house-ad web view (banner or the page of a full-screen ad).
 */
interface DortaLorAdListener {
    fun onAdLoaded()
    fun onAdFailedToLoad(error: DortaLorAdError)
    fun onAdImpression(adId: String)
    fun onAdOpened()
    fun onAdClicked()
    fun onAdClosed()
}
