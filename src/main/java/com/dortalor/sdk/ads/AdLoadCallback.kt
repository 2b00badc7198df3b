/*
 * Receives the result of one banner bid request and passes it on to the suspended load. Rejected
 * or failed answers store lastError on the manager before resuming with false, so the error is
 * already in place when the load continues.
 */
package com.dortalor.sdk.ads

import android.content.Context
import com.dortalor.android.sdk.ads.data.sources.remote.model.DortaLorAdResponse
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdLoadCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import kotlin.coroutines.Continuation

/**
 * The banner's answer to a bid request: a usable answer (content, price above 0) becomes an ad
 * page (BannerAdManager.bindAd) that resumes the load once ready; anything else resumes it with
 * false, leaving the error for the banner.
 */
internal class AdLoadCallback(
    private val context: Context,
    private val manager: BannerAdManager,
    private val continuation: Continuation<Any?>,
) : DortaLorAdLoadCallback {

    override fun onAdLoaded(ad: Any) {
        val response = ad as DortaLorAdResponse
        val data = response.data
        // A missing price counts as 0.0 and is rejected like a zero or negative one. For example,
        // price 0.01 with non-empty content passes, while a null price does not.
        if (data == null || data.content.isNullOrEmpty() || (data.price ?: 0.0) <= 0.0) {
            manager.lastError = DortaLorAdError.AD_RESPONSE_INVALID
            ContinuationUtils.resumeIfActive(false, continuation)
            return
        }
        // A usable answer does not resume here; the AdTimeLoadedCallback handed to bindAd holds
        // the continuation instead.
        BannerAdManager.bindAd(manager, context, response, AdTimeLoadedCallback(manager, continuation, response))
    }

    override fun onAdFailedToLoad(error: DortaLorAdError) {
        manager.lastError = error
        ContinuationUtils.resumeIfActive(false, continuation)
    }
}
