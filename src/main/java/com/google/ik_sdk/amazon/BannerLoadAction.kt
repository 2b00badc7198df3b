/*
 * Loads an Amazon APS banner for a mediation custom event. It reads the bid extras and slot uuid
 * from the adapter's server parameters and converts the requested size to dp. It then builds an
 * APS request bundle keyed by a request id. If the AdRegistration AdMob cache already holds a
 * banner bid for that id, the bid is rendered through the adapter's controller. Otherwise a new ad
 * is created, cached under the id and loaded with an ApsBannerListener. State shared across loads
 * is the adapter's lazily created controller, the companion set of used request ids, and the
 * AdRegistration cache. Each failure is reported to adapter.callback through AdErrorLogger.
 */
package com.google.ik_sdk.amazon

import android.content.res.Resources
import ad.widget.show.AdSizeResolver
import ad.widget.show.AmazonAdSize
import ad.widget.show.ApsAdController
import ad.widget.show.ApsBannerResponse
import ad.widget.show.MetricsBuilder
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.AdType
import com.amazon.device.ads.DTBAdUtil
import com.amazon.device.ads.DTBCacheData
import com.amazon.device.ads.DtbCommonUtils
import com.google.ik_sdk.params.BannerCustomParamsFetcher
import com.google.ik_sdk.params.BannerServerParamsFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

internal class BannerLoadAction(

    private val adapter: AmazonBannerAdapter,

    private val metricsBuilder: MetricsBuilder,

    private val correlationId: String

) {

    suspend fun load() {
        AmazonBannerAdapter.log("Begin loading banner ad.")

        val serverParam = adapter.configuration.serverParameters

        // The two fetches run one after the other on the default dispatcher, and both read the
        // same serverParameters.
        val extras = withContext(Dispatchers.Default) {
            BannerServerParamsFetcher.fetch(serverParam)
        }
        val slotuuid  = withContext(Dispatchers.Default) {
            BannerCustomParamsFetcher.fetch(adapter.configuration.serverParameters)
        }
        // If either value is missing, the load stops with error 101 before any size work, caching
        // or network call.
        if (extras.isNullOrBlank() || slotuuid.isNullOrBlank()) {
            AdErrorLogger.log(
                101,
                "Ad unit id is empty",
                "com.google.ads.mediation.ikm_sdk.customevent",
                adapter.callback
            )
            return
        }
        AmazonBannerAdapter.log("Received server parameter.")

        val context = adapter.configuration.context
        val adSize = adapter.configuration.adSize
        val widthPx: Int = adSize.getWidthInPixels(context)
        val heightPx: Int = adSize.getHeightInPixels(context)

        val metrics = Resources.getSystem().displayMetrics
        // Pixels divided by density give dp. For example, 960 by 150 px at density 3.0 becomes 320
        // by 50, and rounding absorbs fractional densities such as 2.625.
        val width = (widthPx / metrics.density).roundToInt()
        val height = (heightPx / metrics.density).roundToInt()

        val requestBundle = DTBAdUtil.createAdMobBannerRequestBundle(extras, width, height)

        val controller = adapter.apsAdController
        // The controller is created only on the adapter's first load and reused afterwards. Its
        // listener keeps the pixel size of that first load.
        if (controller == null) {
            adapter.apsAdController =
                ApsAdController(context, AdControllerListener(adapter, widthPx, heightPx))
        }

        AmazonBannerAdapter.log("Start fetching banner ad.")

        // This id is the key for all AdRegistration cache lookups, additions and removals below.
        val requestId = requestBundle.getString("amazon_custom_event_request_id")
        val cachedApsAd = AdRegistration.getAdMobCache(requestId)
        val cachedCallback = adapter.callback
        val cachedSlotUuid = slotuuid


        // An existing entry means a bid was already fetched for this id. A failed bid ends the
        // load with error 3. A banner response with a controller is rendered if validation passes
        // and reported as error 3 otherwise, and both outcomes return. Any other response falls
        // through to a fresh load.
        if (cachedApsAd != null) {
            if (cachedApsAd.isBidRequestFailed) {
                AdErrorLogger.log(
                    3, "Fail to load custom banner ad in loadAd because previous bid requests failure",
                    "com.amazon.device.ads", cachedCallback
                )
                return
            }
            val apsAdd = cachedApsAd.adResponse
            if (apsAdd is ApsBannerResponse) {
                val apsAdController = adapter.apsAdController
                if (apsAdController != null) {
                    val renderingBundle = apsAdd.renderingBundle
                    if (DTBAdUtil.validateSinglePriceAdMobCustomEvent(
                            cachedSlotUuid,
                            renderingBundle
                        )) {
                        apsAdController.renderAd(apsAdd)
                        // The entry is removed only after a successful render, so a failed
                        // validation leaves it cached.
                        AdRegistration.removeAdMobCache(requestId)
                    } else {
                        AdErrorLogger.log(
                            3,
                            "Fail to load custom banner ad in renderAPSBannerAds",
                            "com.amazon.device.ads",
                            cachedCallback
                        )
                    }
                    return
                }
            }
        }

        val apsAdCntrlr = adapter.apsAdController
        // A fresh load needs the controller, because the new ad's listener is given it.
        if (apsAdCntrlr == null) {
            AdErrorLogger.log(
                102,
                "No ads to show",
                "com.google.ads.mediation.ikm_sdk.customevent",
                adapter.callback
            )
            return
        }

        val callback = adapter.callback
        val usedRequestIds = AmazonBannerAdapter.autoRefreshRequestIds
        requestBundle.getString("amazon_custom_event_slot_group")
        val uuid = requestBundle.getString("amazon_custom_event_slot_uuid")
        val actualWidth = requestBundle.getInt("amazon_custom_event_width")
        val actualHeight = requestBundle.getInt("amazon_custom_event_height")

        // A fresh load needs a request id, a non-blank slot uuid and a positive width and height
        // from the bundle. Failing any of these reports error 3 without creating an ad.
        if (DtbCommonUtils.isNullOrEmpty(requestId)) {
            AdErrorLogger.log(
                3,
                "Fail to load custom banner ad in loadBannerAd because no request id found",
                "com.amazon.device.ads",
                callback
            )
        } else if (uuid != null && !uuid.isBlank() && actualWidth > 0 && actualHeight > 0) {
            // Height is passed before width. A null result falls back to AmazonAdSize.BANNER.
            val bidAdSize = AdSizeResolver.resolve(AdType.DISPLAY, actualHeight, actualWidth)
            val ad = AmazonAdFactory.create(uuid, bidAdSize ?: AmazonAdSize.BANNER, requestBundle)
            ad.setCorrelationId(correlationId)
            // A request id that was already used marks an auto-refresh request.
            if (usedRequestIds.contains(requestId)) {
                ad.setRefreshFlag(true)
            } else if (requestId != null) {
                usedRequestIds.add(requestId)
            }
            // The ad is cached under the request id before loading, and the listener gets the same
            // cacheData object.
            val cacheData = DTBCacheData(requestId, ad)
            AdRegistration.addAdMobCache(requestId, cacheData)
            ad.adListener = ApsBannerListener(
                cacheData, callback, metricsBuilder, apsAdCntrlr, slotuuid, requestId
            )
            // The load starts last, so the listener and the cache entry are already in place when
            // results arrive.
            ad.loadAd()
        } else {
            AdErrorLogger.log(
                3,
                "Fail to load custom banner ad in loadBannerAd",
                "com.amazon.device.ads",
                callback
            )
        }
    }
}
