/*
 * Starts the first ad loads. It first suspends to obtain a config list through the manager's
 * timeout fetch, then wraps the caller's listener in two adapters. It enables AppOpenAd2 and logs
 * the start, and finally launches the load task in AppOpenAd2's scope with that list.
 */
package com.google.ik_sdk.ads3

import ad.widget.show.AdLoadListener
import ad.widget.show.AdLoader2 as AdsManager
import com.google.ik_sdk.ads3.LocalListFetcher as DataWithTimeoutTask
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.ads5.AppOpenAd2
import com.google.ik_sdk.ads5.FirstAdsListener
import com.google.ik_sdk.ads5.FirstAdsLoader as FirstAdsLoadTask
import com.google.ik_sdk.ads5.StartLoadName

internal class FirstAdsLoader(
    private val manager: AdsManager,
    private val callback: AdLoadListener
) {
    suspend operator fun invoke() {
        // This fetch finishes before anything else runs, so the load task launched below always
        // receives its result.
        val configRedirect = manager.getDataWithTimeoutList(3000L, 500L, DataWithTimeoutTask(manager))
        val listener = AdLoadListenerAdapter(manager, callback)
        val firstAdsListener = FirstAdsListener(listener)
        AppOpenAd2.instance.isEnabled = true
        AppOpenAd2.instance.logEvent("loadFirstAds", StartLoadName.INSTANCE)
        // The load task gets the FirstAdsListener, so the caller's AdLoadListener hears results
        // only through AdLoadListenerAdapter.
        CoroutineLauncher.launch(AppOpenAd2.instance.scope) {
            FirstAdsLoadTask(firstAdsListener, configRedirect).load()
        }
    }
}
