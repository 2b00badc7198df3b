/*
 * Loads an Amazon APS interstitial for a mediation adapter. It reads the ad unit id and custom
 * parameters from the server parameters on Dispatchers.Default and builds a request bundle from
 * the id. If a cached bid exists for the bundle's request id, it renders that bid. Otherwise it
 * registers a new cache entry and starts a bid fetch. apsAdController is created once and shared
 * by both paths, and each failure is reported through AdErrorLogger to loadCallback.
 */
package com.google.ik_sdk.amazon

import ad.widget.show.ApsAd
import ad.widget.show.ApsAdController
import ad.widget.show.ApsAdFormat
import ad.widget.show.MetricsBuilder
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdUtil
import com.amazon.device.ads.DTBCacheData
import com.amazon.device.ads.DtbCommonUtils
import com.google.ik_sdk.common.fetchCustomParams
import com.google.ik_sdk.common.fetchServerParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ApsMediationAdapter.loadApsInterstitial(
    metricsBuilder: MetricsBuilder,
    correlationId: String,
) {

    log("Begin loading interstitial ad.")

    val serverParams = adConfiguration.serverParameters

    // 1) adUnitId
    val adUnitId =
        withContext(Dispatchers.Default) { serverParams.fetchServerParams() }
    val customServerParams = adConfiguration.serverParameters
    val customParams =
        withContext(Dispatchers.Default) { customServerParams.fetchCustomParams() }

    // If either value is null or blank, the load stops with code 101 before any request bundle is
    // built.
    if (adUnitId.isNullOrBlank() || customParams.isNullOrBlank()) {
        AdErrorLogger.log(
            101,
            "Ad unit id is empty",
            "com.google.ads.mediation.ikm_sdk.customevent",
            loadCallback
        )
        return
    }

    val requestBundle =
        DTBAdUtil.createAdMobInterstitialRequestBundle(adUnitId)

    val requestId = requestBundle.getString("amazon_custom_event_request_id")

    // 2) Begin fetching
    val ctx = adConfiguration.context
    log("start fetching interstitial ad.")

    // The controller is kept on the adapter, so later loads reuse it instead of creating a new
    // one; it is wired to this adapter through ApsControllerListener.
    if (apsAdController == null) {
        apsAdController = ApsAdController(ctx, ApsControllerListener(this))
    }

    // 3) Cached DTB bids → render directly
    val dtbCacheData = AdRegistration.getAdMobCache(requestId)
    // A cache entry under this request id means a bid was already fetched; if that bid request
    // failed, the load ends with code 3.
    if (dtbCacheData != null) {
        if (dtbCacheData.isBidRequestFailed) {
            AdErrorLogger.log(
                3,
                "Fail to load custom interstitial ad in loadAd because previous bid requests failure",
                "com.amazon.device.ads",
                loadCallback
            )
            return
        }

        val cachedAd = dtbCacheData.adResponse
        // When the cached response is not an ApsAd, or the controller is null, execution falls
        // through to the fresh bid fetch below.
        if (cachedAd is ApsAd) {
            val ikAd = cachedAd
            val controller = apsAdController
            if (controller != null) {
                val apsBundle = ikAd.renderingBundle
                val cb = loadCallback
                // The custom parameters are checked against the bid's rendering bundle. The cache
                // entry is removed only after a successful load, so a later lookup with this
                // request id finds nothing.
                if (DTBAdUtil.validateSinglePriceAdMobCustomEvent(customParams, apsBundle)) {
                    controller.loadAd(ikAd)
                    AdRegistration.removeAdMobCache(requestId)
                } else {
                    AdErrorLogger.log(
                        3,
                        "Fail to load custom interstitial ad in renderAPSInterstitialAds method",
                        "com.amazon.device.ads",
                        cb
                    )
                }
                // Returning after either branch means a cached ApsAd never also triggers a new
                // fetch.
                return
            }
        }
    }

    // 4) Fetch DTB bids
    val controller = apsAdController
    if (controller != null) {
        val cb = loadCallback
        val slotUuid = requestBundle.getString("amazon_custom_event_slot_uuid")
        val reqId = requestBundle.getString("amazon_custom_event_request_id")

        // The request id is checked first and the slot UUID second; if either is missing, the load
        // ends with code 3 and nothing is fetched.
        if (DtbCommonUtils.isNullOrEmpty(requestBundle.getString("amazon_custom_event_request_id"))) {
            AdErrorLogger.log(
                3,
                "Fail to load custom banner ad in loadInterstitialAd because previous bid requests failure",
                "com.amazon.device.ads",
                cb
            )
        } else if (slotUuid.isNullOrBlank()) {
            AdErrorLogger.log(
                3,
                "Fail to load custom interstitial ad in loadInterstitialAd",
                "com.amazon.device.ads",
                cb
            )
        } else {
            val dtbAd = ApsAdFactory.create(slotUuid, ApsAdFormat.INTERSTITIAL, requestBundle)
            dtbAd.setCorrelationId(correlationId)
            val cacheData = DTBCacheData(reqId, dtbAd)

            // The entry is added before loadAd, so it is already registered under reqId when the
            // bid callback receives it as dtbCacheData.
            AdRegistration.addAdMobCache(reqId, cacheData)
            dtbAd.loadAd(
                ApsBidCallback(
                    dtbCacheData = cacheData,
                    callback = cb,
                    metricsBuilder = metricsBuilder,
                    ikAd = controller,
                    customEventParameter = customParams,
                    requestId = reqId
                )
            )
        }
    } else {
        // This branch is reached only when apsAdController is null at this point.
        AdErrorLogger.log(
            102,
            "No ads to show",
            "com.google.ads.mediation.ikm_sdk.customevent",
            loadCallback
        )
    }
}
