/*
 * Implemented by the caller of a full-screen house ad; each method is one display event, and the
 * impression carries the ad id.
 */
package com.dortalor.android.sdk.ads.listener.pub

import com.dortalor.android.sdk.ads.model.DortaLorAdError

/**
 * Events of a full-screen house ad (interstitial or app-open) while it is shown.
 */
interface DortaLorAdFullScreenCallback {
    fun onAdShowed()
    fun onAdImpression(adId: String)
    fun onAdClicked()
    fun onAdDismissed()
    fun onAdFailedToShow(error: DortaLorAdError)
}
