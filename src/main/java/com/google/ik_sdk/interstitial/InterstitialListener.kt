/*
 * Turns FairBid interstitial availability callbacks into true/false emissions on a shared flow
 * that a waiting load request collects; every show-time callback here has an empty body.
 */
package com.google.ik_sdk.interstitial

import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.interstitial.InterstitialListener as FairBidInterstitialListener
import com.google.ik_sdk.callback.AdLoadCallback2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * FairBid's interstitial events during [InterstitialLoader.loadAndShow]'s requests: a unit that
 * became available or unavailable is told to the waiting request through [event] (true / false);
 * the loader reports the outcome to [callback] itself once its requests end.
 */
class InterstitialListener(
    private val callback: AdLoadCallback2,
    private val event: MutableSharedFlow<Boolean>
) : FairBidInterstitialListener {

    /**
     * Each report launches a fresh coroutine on Main, so emit, which may suspend while the flow's
     * buffer is full, never blocks FairBid's callback thread; that coroutine has no parent job.
     */
    private fun report(available: Boolean) {
        CoroutineScope(Dispatchers.Main).launch { event.emit(available) }
    }

    /**
     * placementId is not checked, so an availability event for any placement reaches the flow.
     */
    override fun onAvailable(placementId: String) = report(true)

    override fun onUnavailable(placementId: String) = report(false)

    override fun onShow(placementId: String, impressionData: ImpressionData) {}

    override fun onClick(placementId: String) {}

    override fun onHide(placementId: String) {}

    override fun onShowFailure(placementId: String, impressionData: ImpressionData) {}

    override fun onRequestStart(placementId: String, requestId: String) {}
}
