package com.google.ik_sdk.admob

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.ik_sdk.loader2.AdLoadCallback
import com.google.ik_sdk.reward.AdNetworkBase
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.threshold.AdTracker
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import android.app.Activity
import com.google.ik_sdk.listener.AdShowEventListener
import com.google.ik_sdk.ads4.CoroutineLauncher

/**
 * Rewarded-ad loader for the AdMob network; each load reports its outcome through the given
 * AdLoadListener.
 */
class AdMobRewardedLoader : AdNetworkBase(AdNetwork.AD_MOB) {

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        context: Context,
        adUnit: IKAdUnitDto,
        sdkKey: String,
        screenTag: String,
        logEventType: Int,
        adViewSize: IKSdkViewSize,
        isPreload: Boolean,
        adUnitCallback: AdLoadListener
    ) {
        logEvent("loadCoreAd pre start")

        val adUnitId = adUnit.adUnitId?.trim()
        // A unit id that is null or only whitespace fails at once with UNIT_AD_NOT_VALID, and no
        // request is made.
        if (adUnitId.isNullOrBlank()) {
            adUnitCallback.onAdLoadFail(loadedAdUnit, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            logEvent("loadCoreAd unit empty")
            return
        }

        val adPriority = adUnit.adPriority ?: 0
        val adCacheSize = adUnit.cacheSize ?: 0
        // A missing priority or cache size counts as 0; if an ad is already ready, the load ends
        // with READY_CURRENT_AD rather than fetching another.
        if (isAdReady(adPriority, adCacheSize, 8)) {
            adUnitCallback.onAdLoadFail(loadedAdUnit, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            logEvent("loadCoreAd an ad ready")
            return
        }

        logEvent("loadCoreAd start")
        val callBackJobHolder = Ref.ObjectRef<Any?>()
        callBackJobHolder.element = AdLoadCallback(
            adUnitKey = loadedAdUnit,
            adUnit = adUnit,
            listener = adUnitCallback
        )
        val jobHolder = Ref.ObjectRef<Any?>()
        val callback = RewardedLoadCallback(
            this,
            callBackJobHolder,
            adUnitId,
            jobHolder,
            logEventType,
            adUnit,
            scope
        )
        val request = AdRequest.Builder().build()
        // RewardedAd.load is called on the main dispatcher; the suspend function resumes once the
        // call returns, not when the ad arrives.
        withContext(Dispatchers.Main) {
            RewardedAd.load(context, adUnitId, request, callback)
        }
        (callBackJobHolder.element as? AdLoadCallback?)?.start(
            this@AdMobRewardedLoader,
            sdkKey
        )
    }

    /** Shows the best cached rewarded ad on the activity; its events go to [listener]. */
    override fun show(
        coroutineScope: CoroutineScope,
        activity: Activity,
        screen: String,
        scriptName: String,
        listener: AdShowEventListener
    ) {
        CoroutineLauncher.launch(coroutineScope, Dispatchers.Main) {
            ShowRewardedAd(this@AdMobRewardedLoader, listener, screen, activity).showRewardedAd()
        }
    }

    fun createPaidEventListener(
        ad: RewardedAd?,
        screen: String,
    ): OnPaidEventListener = OnPaidEventListener { adValue ->
        val adjustRev = AdjustAdRevenue("admob_sdk")
        // AdMob reports revenue in micros, so 1,500,000 micros becomes 1.5 in the given currency.
        adjustRev.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
        AdTracker.trackPaidImpression(
            adValue.valueMicros / 1000000.0,
            loadedAdUnit,
            adValue.currencyCode,
            ad?.adUnitId ?: "unknown",
            ad?.responseInfo?.mediationAdapterClassName ?: "unknown",
            "reward",
            "",
            screen
        )
        adjustRev.addPartnerParameter("ad_format", "reward")
        Adjust.trackAdRevenue(adjustRev)
    }
}
