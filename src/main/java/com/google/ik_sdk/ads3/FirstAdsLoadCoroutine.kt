/*
 * Starts the first ad loads only once the interstitial config can be read, polling for it within a
 * timeout.
 */
package com.google.ik_sdk.ads3

import ad.widget.show.AdLoadListener
import ad.widget.show.AdLoader2 as AdLoadController
import ad.widget.show.AdLoader2 as AdManager
import ad.widget.show.getConfigRepository

suspend fun AdManager.firstAdsLoadCoroutine(listener: AdLoadListener) {
    val interstitialConfig = getDataWithTimeout(
        timeoutMillis = 3000L,
        stepMillis = 500L
    ) {
        getConfigRepository()?.getInterDto()
    }
    // If no config arrives within the timeout, the function returns without loading any ads.
    if (interstitialConfig != null) {
        AdLoadController.instance.loadFirstAds(
            listener = listener,
        )
    }
}
