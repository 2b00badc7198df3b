/*
 * Loads and shows AppLovin MAX rewarded ads on top of AdNetworkBase. load runs the base load at
 * once when AppLovinHelper reports initialization, and otherwise hands the request to a
 * LoadAdCoroutine. loadCoreAd checks the activity, the unit id and whether an ad is already ready
 * before it creates a MaxRewardedAd, wires a RewardedAdListener and starts the load. showAd passes
 * display to ShowRewardedAd on the main dispatcher, and createRevenueListener forwards each paid
 * impression to Adjust and AdTracker.
 */
package com.google.ik_sdk.ads6

import android.app.Activity
import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.ads4.SdkBootstrap
import com.google.ik_sdk.listener.AdEventListener
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdLoadListener2
import com.google.ik_sdk.loader2.AdLoadCallback
import com.google.ik_sdk.reward.AdNetworkBase
import com.google.ik_sdk.threshold.AdTracker
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.google.ik_sdk.listener.AdEventListener2
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

class MaxAdapter : AdNetworkBase(AdNetwork.AD_MAX) {

    /**
     * Listener of the ad being shown; ShowRewardedAd assigns it just before calling showAd, and
     * the companion's getAdListener exposes it to static callers.
     */
    @JvmField
    var adListener: AdEventListener? = null

    override fun load(
        coroutineScope: CoroutineScope,
        adapterDto: IKAdapterDto,
        callback: AdLoadListener2,
    ) {
        // When the SDK is not yet initialized, the load is queued in a coroutine rather than
        // dropped.
        if (AppLovinHelper.initialized) {
            super.load(coroutineScope, adapterDto, callback)
        } else {
            CoroutineLauncher.launch(
                coroutineScope,
                LoadAdCoroutine(this, coroutineScope, adapterDto, callback)
            )
        }
    }

    /** The base load, without waiting for AppLovin's start (DelayedLoadAction's last step). */
    fun loadAdDirectly(coroutineScope: CoroutineScope, adapterDto: IKAdapterDto, callback: AdLoadListener2) =
        super.load(coroutineScope, adapterDto, callback)

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        context: Context,
        adUnit: IKAdUnitDto,
        screen: String,
        position: String,
        index: Int,
        size: IKSdkViewSize,
        isTest: Boolean,
        listener: AdLoadListener,
    ) {
        log("loadCoreAd pre start")
        // The holder is shared with RewardedAdListener, so a later replacement is seen by both;
        // the WeakReference does not keep the activity alive.
        val activityRef = Ref.ObjectRef<WeakReference<Activity?>>()
        activityRef.element = WeakReference(context as? Activity)
        // A context that is not an Activity, such as an application context, yields null here and
        // triggers the fallback.
        if (activityRef.element.get() == null) {
            // Fall back to the last tracked activity that is still present
            activityRef.element = WeakReference(
                SdkBootstrap.pendingEvents.values.filterIsInstance<Activity>().lastOrNull()
            )
        }
        // This is reached only when neither the given context nor any tracked pending value is an
        // Activity.
        if (activityRef.element.get() == null) {
            listener.onAdLoadFail(tag, IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            log("loadCoreAd context not is Activity")
            return
        }
        // The id is trimmed first, so "  " or null both end in UNIT_AD_NOT_VALID.
        val unitId = adUnit.adUnitId?.trim()
        if (unitId.isNullOrBlank()) {
            listener.onAdLoadFail(tag, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            log("loadCoreAd unit empty")
            return
        }
        // A missing priority or cache size counts as 0 for the readiness check.
        val priority = adUnit.adPriority ?: 0
        val cacheSize = adUnit.cacheSize ?: 0
        // When awaitReady returns true, no new request is made and the caller gets
        // READY_CURRENT_AD.
        if (awaitReady(priority, cacheSize, 8)) {
            listener.onAdLoadFail(tag, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            log("loadCoreAd an ad ready")
            return
        }
        log("loadCoreAd start")
        // The load callback is created before the listener so that RewardedAdListener holds the
        // same instance that is started below.
        val jobHolder = Ref.ObjectRef<AdLoadCallback?>()
        jobHolder.element = AdLoadCallback(tag, adUnit, listener)
        // Left unset here; it is passed only to RewardedAdListener.
        val scopeHolder = Ref.ObjectRef<CoroutineScope>()
        val rewardedAd = MaxRewardedAd.getInstance(unitId, activityRef.element.get() as Context?)
        val loadState = RewardedShowListener(this)
        // The listener is attached before loadAd so load results reach it.
        rewardedAd.setListener(
            RewardedAdListener(
                this,
                scopeHolder,
                index,
                rewardedAd,
                adUnit,
                loadState,
                jobHolder,
                scope,
                screen,
                activityRef,
            )
        )
        rewardedAd.loadAd()
        // Started only after the load request has been issued.
        jobHolder.element?.start(this, screen)
    }

    /**
     * Each paid event is reported twice: to Adjust as "applovin_max_sdk" revenue in USD tagged
     * with ad_format "reward", and to AdTracker, with a missing network name sent as "unknown".
     */
    fun createRevenueListener(screen: String) =
        MaxAdRevenueListener { ad ->
            val event = AdjustAdRevenue("applovin_max_sdk")
            event.setRevenue(ad.revenue, "USD")
            event.setAdRevenueNetwork(ad.networkName)
            event.setAdRevenueUnit(ad.adUnitId)
            event.setAdRevenuePlacement(ad.placement)
            event.addPartnerParameter("ad_format", "reward")
            Adjust.trackAdRevenue(event)
            AdTracker.trackPaidImpression(
                ad.revenue, tag, "USD", ad.adUnitId,
                ad.networkName ?: "unknown", "reward", "", screen,
            )
        }

    /**
     * Returns as soon as the coroutine is launched; awaiting the ad and showing it happen inside
     * ShowRewardedAd on Dispatchers.Main.
     */
    override fun showAd(
        coroutineScope: CoroutineScope,
        activity: Activity,
        screen: String,
        scriptName: String,
        listener: AdEventListener2
    ) {
        CoroutineLauncher.launch(coroutineScope, Dispatchers.Main) {
            ShowRewardedAd(this@MaxAdapter, listener, screen, activity).show()
        }
    }

    /**
     * Static helpers let Java-side code reach the adapter's factory, logging, listener and tag.
     */
    companion object {
        /** The MAX rewarded loader, or null when the AppLovin SDK is not in the app. */
        @JvmStatic
        fun create(): MaxAdapter? = if (AppLovinHelper.isAppLovinAvailable()) MaxAdapter() else null

        @JvmStatic
        fun logMessage(adapter: MaxAdapter, message: String) = adapter.logMessage(message)

        @JvmStatic
        fun getAdListener(adapter: MaxAdapter): AdEventListener? = adapter.adListener

        @JvmStatic
        fun getTag(adapter: MaxAdapter): String = adapter.tag
    }
}
