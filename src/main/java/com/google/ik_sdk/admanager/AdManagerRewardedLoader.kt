/*
 * loadCoreAd checks the unit id and the cache. It then starts a load callback and launches a
 * RewardedAdLoader on the main dispatcher, which reports into a RewardedLoadListener. The listener
 * gets a Ref holder around the AdLoadCallback rather than the callback itself, so both work
 * through one slot. showAd launches a RewardedAdShower on the main dispatcher, and
 * paidEventListener builds the revenue reporter for a loaded ad.
 */
package com.google.ik_sdk.admanager

import android.app.Activity
import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.loader.RewardedAdLoader
import com.google.ik_sdk.loader.RewardedAdShower
import com.google.ik_sdk.loader.RewardedLoadListener
import com.google.ik_sdk.loader2.AdLoadCallback
import com.google.ik_sdk.reward.AdNetworkBase
import com.google.ik_sdk.threshold.AdTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Ref

/**
 * The Ad Manager (GAM) rewarded loader: loads RewardedAd units with an Ad Manager request into the
 * cache and shows the best cached one; the reward goes to the show listener.
 */
class AdManagerRewardedLoader : AdNetworkBase(AdNetwork.AD_MANAGER) {

    override suspend fun loadCoreAd(
        coroutineScope: CoroutineScope,
        context: Context,
        adUnit: IKAdUnitDto,
        screen: String,
        adsLabel: String,
        adUnitFrom: Int,
        viewSizeType: IKSdkViewSize,
        autoHideBanner: Boolean,
        adListener: AdLoadListener
    ) {
        log("loadCoreAd pre start")
        val adUnitId = adUnit.adUnitId?.trim()
        // A null or blank id fails at once with UNIT_AD_NOT_VALID, before any callback is started.
        if (adUnitId.isNullOrBlank()) {
            adListener.onAdLoadFail(networkName, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            log("loadCoreAd unit empty")
            return
        }
        // isAdReady gets the unit's priority and cache size, each 0 when missing, and 8. When it
        // reports a ready ad, the load is refused with READY_CURRENT_AD.
        if (isAdReady(adUnit.adPriority ?: 0, adUnit.cacheSize ?: 0, 8)) {
            adListener.onAdLoadFail(networkName, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            log("loadCoreAd an ad ready")
            return
        }
        log("loadCoreAd start")
        // A Ref, so the listener reads the callback from the same slot this method fills.
        val holder = Ref.ObjectRef<Any?>()
        holder.element = AdLoadCallback(networkName, adUnit, adListener)
        val callback = RewardedLoadListener(
            this, holder, adUnitId, Ref.ObjectRef<Any?>(), adUnitFrom, adUnit, coroutineScope
        )
        (holder.element as AdLoadCallback).start(this, screen)
        // The RewardedAdLoader object is cast to a suspend block and run on the main dispatcher
        // with a plain Ad Manager request.
        @Suppress("UNCHECKED_CAST")
        CoroutineLauncher.launch(
            coroutineScope, Dispatchers.Main,
            RewardedAdLoader(context, adUnitId, AdManagerAdRequest.Builder().build(), callback, null)
                as suspend CoroutineScope.() -> Unit
        )
    }

    override fun showAd(
        coroutineScope: CoroutineScope,
        activity: Activity,
        screen: String,
        scriptName: String,
        listener: AdEventListener2
    ) {
        // The show runs on the main dispatcher in the given scope.
        CoroutineLauncher.launch(coroutineScope, Dispatchers.Main) {
            RewardedAdShower(this@AdManagerRewardedLoader, listener, screen, activity).showAd()
        }
    }

    /** Takes the best cached rewarded ad out of the cache, for showing. */
    fun getCurrentAd(format: Int): IKSdkBaseLoadedAd<*>? = loadAd(format)

    /** Reports the revenue of a paid rewarded event to Adjust and the SDK's tracker. */
    fun paidEventListener(ad: RewardedAd?, screen: String): OnPaidEventListener =
        OnPaidEventListener { adValue ->
            val revenue = adValue.valueMicros / 1_000_000.0
            // Revenue is valueMicros divided by one million: 250000 micros is 0.25 in adValue's
            // currency.
            val adjustRev = AdjustAdRevenue("admob_sdk")
            adjustRev.setRevenue(revenue, adValue.currencyCode)
            adjustRev.addPartnerParameter("ad_format", "reward")
            Adjust.trackAdRevenue(adjustRev)
            // The same revenue goes to the SDK's tracker. The unit id and the adapter class become
            // "unknown" when the ad or its response info is null.
            AdTracker.trackPaidImpression(
                revenue, networkName, adValue.currencyCode, ad?.adUnitId ?: "unknown",
                ad?.responseInfo?.mediationAdapterClassName ?: "unknown", "reward", "", screen
            )
        }

    /**
     * A static entry that lets Java code reach logMessage on a given loader.
     */
    companion object {
        @JvmStatic
        fun logMessage(loader: AdManagerRewardedLoader, message: String) = loader.logMessage(message)
    }
}
