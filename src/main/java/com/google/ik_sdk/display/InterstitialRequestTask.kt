/*
 * Requests a FairBid interstitial for a single fixed ad unit id.
 */
package com.google.ik_sdk.display

import com.fyber.fairbid.ads.Interstitial

internal class InterstitialRequestTask(
    private val adUnitId: String
) {

    fun run() {
        Interstitial.request(adUnitId)
    }
}
