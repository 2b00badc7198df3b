/*
 * Caches banner ad views and shows the best fresh one. The two loads, a bid request per ad unit
 * and the banner template page, each run under a 12 s limit. bindAd turns a response into an
 * AdView2 whose HTML loads with a ResponseAdListener attached. cachedAds and lastError are the
 * shared state: cacheAd appends, setLastError overwrites, and showCachedAd consumes. It reports
 * lastError when nothing fresh remains.
 */
package com.dortalor.sdk.ads

import android.content.Context
import com.dortalor.android.sdk.ads.data.sources.remote.model.DortaLorAdResponse
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat
import com.dortalor.android.sdk.ads.model.banner.DortaLorAdView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withTimeoutOrNull

class BannerAdManager {

    /**
     * Ads waiting to be shown; the ad getOrNull2 returns is removed from the list.
     */
    @JvmField val cachedAds = ArrayList<AdView2>()
    /**
     * Reported to the banner's listener when no fresh ad is cached; starts as the default error
     * and keeps the latest one set.
     */
    @JvmField var lastError = AdErrorFactory.defaultError()

    companion object {
        /** The bid request for the banner's ad unit. */
        suspend fun loadAdUnit(manager: BannerAdManager, context: Context, adUnitId: String?) =
            fetchAdForIdWithTimeout(manager, context, adUnitId)

        /** The banner template page. */
        suspend fun loadBanner(context: Context, manager: BannerAdManager) = fetchAdWithTimeout(context, manager)

        /** An ad page that finished loading joins the cache. */
        @JvmStatic
        fun addWebAdView(manager: BannerAdManager, ad: AdView2) = cacheAd(manager, ad)

        fun getInstance(): BannerAdManager {
            return instance.value
        }

        // Built once, on first getInstance, under a lock, from the AdViewFactory.instance
        // initializer.
        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED, AdViewFactory.instance)

        fun setLastError(manager: BannerAdManager, error: DortaLorAdError) {
            manager.lastError = error
        }

        fun cacheAd(manager: BannerAdManager, ad: AdView2) {
            manager.cachedAds.add(ad)
        }

        fun bindAd(
            manager: BannerAdManager,
            context: Context,
            response: DortaLorAdResponse,
            timeLoadedCallback: AdTimeLoadedCallback
        ) {
            val adView = AdView2(context, null)

            adView.setAdListener(ResponseAdListener(timeLoadedCallback, adView, response))

            // Missing response data gives empty id, network and HTML and a revenue of 0.0.
            adView.adId = response.data?.id.orEmpty()
            adView.revenue = response.data?.price ?: 0.0
            adView.networkName = response.data?.network.orEmpty()

            adView.setHtml(response.data?.content.orEmpty())
        }

        @JvmStatic
        suspend fun fetchAdWithTimeout(context: Context, manager: BannerAdManager) {
            val holder = Ref.ObjectRef<Any?>()
            // withTimeoutOrNull cancels the routine after 12000 ms and its result is dropped, so a
            // timeout raises nothing to the caller.
            withTimeoutOrNull(12000) {
                BannerSuspendRoutine(holder, context, manager)
            }
        }

        @JvmStatic
        suspend fun fetchAdForIdWithTimeout(
            manager: BannerAdManager,
            context: Context,
            adUnitId: String?
        ) {
            val holder = Ref.ObjectRef<Any?>()
            withTimeoutOrNull(12000) {
                // A null ad unit id is sent as an empty string.
                AdSuspendRoutine(holder, adUnitId.orEmpty(), manager, context)
            }
        }
    }

    /** Both loads of a banner (bid and template page), then the best fresh ad or the last error. */
    suspend fun loadAll(view: DortaLorAdView) = BannerLoadAllRoutine(this, view)

    fun display(view: DortaLorAdView) = showCachedAd(view)

    /** The ad page the banner shows now stops reporting to it; a new load replaces it. */
    fun resetCurrentAdInstance(view: DortaLorAdView) {
        // Only AdView2 children lose their listener; other children are left as they are.
        for (i in 0 until view.childCount) {
            (view.getChildAt(i) as? AdView2)?.setAdListener(null)
        }
    }

    fun showCachedAd(dortalorBannerAdView: DortaLorAdView) {
        AdLogger.logDebug("handleLoadAdComplete")

        val ad = getOrNull2()

        if (ad == null) {
            dortalorBannerAdView.currentAdListener.onAdFailedToLoad(
                lastError
            )

            AdLogger.logDebug("handleLoadAdComplete_ onAdFailedToLoad")
            return
        }

        // Replaces whatever listener the ad view had, such as the one set during loading.
        ad.setAdListener(BannerImpressionListener(dortalorBannerAdView, this, ad))

        dortalorBannerAdView.revenue = ad.revenue
        dortalorBannerAdView.networkName = ad.networkName
        dortalorBannerAdView.currentAdListener.onAdLoaded()

        // Clearing first leaves the banner with just the new ad as its child.
        dortalorBannerAdView.removeAllViews()
        dortalorBannerAdView.addView(ad, AdLayoutParams(context = dortalorBannerAdView.context))

        AdLogger.logDebug("handleLoadAdComplete _onAdLoaded ${dortalorBannerAdView.networkName}")

        // Reported only for networks other than GAM and only while the ad is under an hour old;
        // getOrNull2 has just dropped older ads, so this rechecks age at show time.
        if (dortalorBannerAdView.networkName != "GAM" && System.currentTimeMillis() - ad.timeLoaded < 3600000L) {
            AdScopeHolder.reportAdEvent(
                ad.adId,
                DortaLorAdFormat.BANNER.value.uppercase()
            )
        }
    }

    private fun getOrNull2(): AdView2? {
        var selectedAd: AdView2? = null
        cachedAds.let {
            // drop ads loaded an hour ago or earlier
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val ad = iterator.next()
                // With the clock at 10,000,000 ms, an ad loaded at 6,400,000 is exactly 3,600,000
                // ms old and is dropped; one loaded at 6,400,001 stays.
                if (System.currentTimeMillis() - ad.timeLoaded >= 3600000L) {
                    iterator.remove()
                }
            }

            if (it.isNotEmpty()) {
                if (it.size > 1) {
                    // Sorting is skipped for a single ad; otherwise the first element after
                    // RevenueComparator is the one shown.
                    it.sortWith(RevenueComparator())
                }
                selectedAd = it.first()
                // Index 0 after sorting is the ad just selected, so it leaves the cache.
                cachedAds.removeAt(0)
            }
        }
        return selectedAd
    }
}
