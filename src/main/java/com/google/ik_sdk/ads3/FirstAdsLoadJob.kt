/*
 * Gathers network sources from the ad manager, wraps the manager and callback in a delegate and
 * load chain, switches on the shared load manager, then runs the load sequence on a background
 * dispatcher.
 */
package com.google.ik_sdk.ads3

import ad.widget.show.AdLoadListener as AdLoadCallback
import ad.widget.show.AdLoader2 as AdManager
import com.google.ik_sdk.load.LoadChain
import com.google.ik_sdk.load.LoadSequenceJob
import com.google.ik_sdk.load.StartLoadLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the first ad load sequence.
 */
internal class FirstAdsLoadJob(
    private val adManager: AdManager,
    private val callback: AdLoadCallback,
) {
    suspend operator fun invoke() {
        // These sources are handed unchanged to LoadSequenceJob below; the two limits are 3000 ms
        // and 500 ms.
        val networkSources =
            adManager.getDataWithTimeoutList(
                timeoutMillis = 3000L,
                timeoutFast = 500L,
                onFetchNetworkLoad = LocalListFetcher(adManager),
            )

        val delegate = AdLoadDelegate(adManager, callback)
        val loadManager = com.google.ik_sdk.load.AdManager.instance
        val chain = LoadChain(delegate)

        // The load manager is enabled and the start event logged before any load begins.
        loadManager.isEnabled = true
        loadManager.logEvent("loadFirstAds", StartLoadLog.INSTANCE)

        // withContext suspends until load() returns, so invoke finishes only after the whole
        // sequence has run.
        withContext(Dispatchers.Default) {
            LoadSequenceJob(chain, networkSources).load()
        }
    }
}
