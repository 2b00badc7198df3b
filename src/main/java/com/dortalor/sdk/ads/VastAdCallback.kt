/*
 * Turns VastPlayer's outcome into a cache entry or a load failure, first logging a "ready" or
 * "error" event with the network.
 */
package com.dortalor.sdk.ads

import android.content.Context
import com.dortalor.android.sdk.ads.data.sources.remote.model.DortaLorAdResponse
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat
import com.dortalor.android.sdk.ads.model.DortaLorAdType

/**
 * VastPlayer's listener for a video bid answer: a read VAST ad is cached (its video preloaded
 * into the media cache) and the load reported; a failed read is reported with its reason.
 */
class VastAdCallback(
    private val context: Context,
    private val response: DortaLorAdResponse,
    private val listener: AdLoadedListener,
    private val format: DortaLorAdFormat,
    private val manager: AdCacheLoader,
) : VastPlayerListener {

    override fun onVastReady(ad: VastAd) {
        val data = response.data
        VastEventLogger.logVastEvent(context, "ready", data?.network, "load")
        // The preload only runs when the picked file has a URL.
        ad.getMediaUrl()?.let { AdScopeHolder.preloadVideo(it) }
        // Missing bid data leaves the network empty and the price at 0.0; the load time is the
        // current time.
        val cachedAd = CachedAd(
            null, DortaLorAdType.VIDEO.value, ad, data?.network.orEmpty(), format.value,
            data?.price ?: 0.0, System.currentTimeMillis(),
            data?.impressiontracker, data?.clicktracker,
        )
        cachedAd.impressionId = data?.id
        // Added to the cache before the listener hears of the load, so the ad is already there
        // when the listener looks for it.
        manager.loadedAds.add(cachedAd)
        listener.onAdLoaded()
    }

    override fun onVastError(error: VastError) {
        VastEventLogger.logVastEvent(context, "error", response.data?.network, "load")
        // The reason shows as its name, for example "VAST error: ERROR_XML_PARSE", with code
        // LOAD_FAILED.
        listener.onAdFailedToLoad(DortaLorAdError("VAST error: ${error.name}", ErrorCode.LOAD_FAILED))
    }
}
