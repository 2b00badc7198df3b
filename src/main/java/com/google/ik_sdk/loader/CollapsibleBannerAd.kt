package com.google.ik_sdk.loader

import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.ik_sdk.banner.BannerAdLoader
import com.google.ik_sdk.banner.BannerAdsListener
import com.google.ik_sdk.banner.BannerShowAdListener
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdShowListener
import com.google.ik_sdk.threshold.AdTracker
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import ad.widget.show.JobHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Loads Ad Manager banners that carry the collapsible extras; the other show and load overrides
 * here do nothing.
 */
class CollapsibleBannerAd : BannerAdLoader(AdNetwork.AD_MANAGER) {

    override fun adFormat(): String {
        return "banner_collapse"
    }

    override fun showAd(
        coroutineScope: CoroutineScope,
        screen: String,
        adView: IKWidgetAdViewCore,
        adsListener: BannerAdsListener,
        showAdListener: BannerShowAdListener
    ) {
    }

    override fun showLoadedAd(
        adReady: IKSdkBaseLoadedAd<*>,
        adsListener: AdEventListener2,
        scriptName: String,
        screen: String,
        adView: IKWidgetAdViewCore,
        showAdListener: AdShowListener
    ) {
    }

    override fun showAd(
        coroutineScope: CoroutineScope,
        screen: String,
        adView: IKWidgetAdViewCore,
        adsListener: AdEventListener2,
        showAdListener: AdShowListener
    ) {
    }

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        context: Context,
        adUnitDto: IKAdUnitDto,
        screen: String,
        scriptName: String,
        loadType: Int,
        size: IKSdkViewSize,
        skipReadyCheck: Boolean,
        adsListener: AdLoadListener
    ) {
    }

    override suspend fun loadCollapsibleBanner(
        applicationContext: Context,
        provider: IKAdUnitDto,
        collapsible: IKSdkProdWidgetDetailDto,
        adsView: IKWidgetAdViewCore,
        screen: String,
        adsListener: AdEventListener2?,
        showAdListener: AdShowListener?
    ) {
        val orgTag = "load_collapsible_" + adTypeName()
        log("loadCoreAd pre start")
        val adUnitId = provider.adUnitId?.trim()
        // A blank id is reported as a show failure with UNIT_AD_NOT_VALID, and the call returns
        // before any view is created.
        if (adUnitId.isNullOrBlank()) {
            showAdListener?.onAdShowFail(IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            log("loadCoreAd unit empty")
            return
        }
        log("loadCoreAd start")
        // The start time is handed to BannerEventForwarder with the rest of the load state.
        val time = System.currentTimeMillis()

        val adContext = withContext(Dispatchers.Default) {
            applicationContext
        }
        val mAdView = AdManagerAdView(adContext)
        // createAdSize gets null for both size arguments.
        mAdView.setAdSize(createAdSize(adContext, null, null))
        mAdView.adUnitId = adUnitId

        val builder = AdManagerAdRequest.Builder()
        try {
            // Any value other than "top", including null, becomes "bottom".
            val position = if (collapsible.collapsePosition == "top") "top" else "bottom"
            val extras = Bundle()
            extras.putString("collapsible", position)
            // A fresh random id is sent with every request.
            extras.putString("collapsible_request_id", UUID.randomUUID().toString())
            // Any Throwable while adding these extras is swallowed, so the request still goes out,
            // just without the collapsible extras.
            builder.addNetworkExtrasBundle(
                AdMobAdapter::class.java,
                extras
            )
        } catch (e: Throwable) {
        }
        val requestUUID = JobHolder<String>()
        // Starts empty; the forwarder and the ad listener share this ref, so a value set by one is
        // seen by the other.
        requestUUID.value = ""
        // Starts false and is shared with the forwarder, which can use it to tell whether the load
        // has finished.
        val isAdsLoadFinished = AtomicBoolean(false)
        val mAdMobEventForwarder = JobHolder<BannerEventForwarder>()
        mAdMobEventForwarder.value = BannerEventForwarder(
            isAdsLoadFinished,
            adUnitId,
            mAdView,
            provider,
            this,
            screen,
            showAdListener,
            requestUUID,
            adsListener,
            orgTag,
            time,
            adsView,
        )
        mAdView.adListener = CollapsibleAdListener(
            this,
            mAdMobEventForwarder,
            mAdView,
            adsListener,
            screen,
            orgTag,
            requestUUID
        )
        // The load is started on the main dispatcher.
        withContext(Dispatchers.Main) {
            mAdView.loadAd(builder.build())
        }
    }

    /**
     * Each paid event is tracked with the given view and screen.
     */
    fun createPaidEventListener(view : AdManagerAdView,screen : String): OnPaidEventListener {
        return OnPaidEventListener { adValue ->
            trackPaidEvent(
                this@CollapsibleBannerAd,
                view,
                screen,
                adValue
            )
        }
    }

    private fun trackPaidEvent(
        owner: CollapsibleBannerAd,
        mAdView: AdManagerAdView?,
        screenName : String,
        adValue: AdValue
    ) {
        val adjustRevenue = AdjustAdRevenue("admob_sdk")
        // valueMicros is in millionths of the currency unit, so 1,250,000 becomes 1.25.
        adjustRevenue.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)

        AdTracker.trackPaidImpression(
            adValue.valueMicros / 1000000.0,
            owner.adNetworkName,
            adValue.currencyCode,
            mAdView?.adUnitId ?: "unknown",
            mAdView?.responseInfo?.mediationAdapterClassName
                ?: "unknown",
            "banner_collapse",
            "",
            screenName
        )
        adjustRevenue.addPartnerParameter(
            "ad_format", "banner_collapse"
        )

        // The partner parameter must be added before this call so it goes out with the revenue.
        Adjust.trackAdRevenue(adjustRevenue)
    }

    companion object {
        @JvmStatic
        fun logMessage(loader: CollapsibleBannerAd, message: String) = loader.logMessage(message)
    }
}
