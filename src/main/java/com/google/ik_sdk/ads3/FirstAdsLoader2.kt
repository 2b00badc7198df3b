/*
 * Starts the first-ads load. It waits for owner.getDataWithTimeout with an OpenAdFetcher, then
 * wraps the caller's listener, enables AppOpenAd2 and logs the start.
 */
package com.google.ik_sdk.ads3

import ad.widget.show.AdLoadListener
import ad.widget.show.AdLoader2 as AdManager
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.ads5.AppOpenAd2
import com.google.ik_sdk.ads5.FirstAdsListener
import com.google.ik_sdk.ads5.StartLoadName

class FirstAdsLoader2(private val owner: AdManager, private val callback: AdLoadListener) {

    suspend fun load() {
        owner.getDataWithTimeout(3000, 500, OpenAdFetcher(owner)::fetch)

        val wrappedCallback = AdLoadCallbackWrapper(owner, callback)

        val firstAdsListener = FirstAdsListener(wrappedCallback)
        AppOpenAd2.isEnabled = true
        AppOpenAd2.logEvent("loadFirstAds", StartLoadName.INSTANCE)

        // load returns as soon as this launch is issued, not when the ads finish loading.
        CoroutineLauncher.launch(AppOpenAd2.scope) {
            com.google.ik_sdk.ads5.FirstAdsLoader(firstAdsListener, null).load()
        }
    }
}
