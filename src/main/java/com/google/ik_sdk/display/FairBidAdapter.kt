/*
 * Loads and shows FairBid rewarded ads on top of AdNetworkBase. Until SdkState.ready is set, load
 * defers the work. Otherwise the base class drives loadCoreAd, which checks the unit, registers a
 * RewardedAdListener, records the unit id in units and sends the request on the main thread.
 * showAd hands off to RewardedShowTask, which reads units to choose what to show.
 */
package com.google.ik_sdk.display

import android.app.Activity
import android.content.Context
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.reward.OptionalRewardAdFactory
import com.fyber.fairbid.ads.Rewarded
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdLoadListener2
import com.google.ik_sdk.loader2.AdLoadCallback
import com.google.ik_sdk.reward.AdNetworkBase
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKCustomEventData
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

internal class FairBidAdapter : AdNetworkBase(AdNetwork.AD_FAIR_BID) {

    /**
     * Distinct trimmed unit ids requested so far, with one entry per id. RewardedShowTask sorts
     * this list and turns its available entries into loaded ads.
     */
    val units = arrayListOf<IKCustomEventData>()

    override fun load(
        scope: CoroutineScope,
        dto: IKAdapterDto,
        listener: AdLoadListener2
    ) {
        // Before the SDK reports ready, the base load is skipped and delayedShowAd is launched in
        // scope instead.
        if (!SdkState.ready) {
            CoroutineLauncher.launch(scope) { delayedShowAd(scope, dto, listener) }
            return
        }
        super.load(scope, dto, listener)
    }

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        context: Context,
        unit: IKAdUnitDto,
        placement: String,
        extra: String,
        slot: Int,
        viewSize: IKSdkViewSize,
        preload: Boolean,
        listener: AdLoadListener
    ) {
        log("loadCoreAd pre start")
        val raw = unit.adUnitId?.trim()
        // A null, empty or whitespace-only id, such as "  " trimmed to "", fails at once with
        // UNIT_AD_NOT_VALID.
        if (raw.isNullOrBlank()) {
            listener.onAdLoadFail(networkName, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            log("loadCoreAd unit empty")
            return
        }

        val adPriority = unit.adPriority ?: 0
        val cacheSize = unit.cacheSize ?: 0
        // A missing priority or cache size counts as 0. When isAdReady reports a ready ad, the
        // load ends with READY_CURRENT_AD and no new request is made.
        if (isAdReady(adPriority, cacheSize, 8)) {
            listener.onAdLoadFail(networkName, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            log("loadCoreAd an ad ready")
            return
        }

        log("loadCoreAd start")

        // These shared holders let RewardedAdListener see the same callback and job references as
        // this call. The listener is registered before the request so its events have a target.
        val loadCallback = Ref.ObjectRef<AdLoadCallback>()
        loadCallback.element = AdLoadCallback(networkName, unit, listener)

        val requestJob = Ref.ObjectRef<Job>()
        Rewarded.setRewardedListener(
            RewardedAdListener(this, requestJob, slot, unit, loadCallback, scope, placement)
        )

        try {
            // Entries are deduplicated by id, so loading "u1" twice leaves one entry. Any
            // exception here is swallowed, and the request still goes out.
            if (units.none { it.unitValue == raw }) {
                units.add(
                    IKCustomEventData(unit.adPriority ?: 0, raw, 0L)
                )
            }
        } catch (_: Throwable) { }

        // The request runs on the main thread, and the callback starts only after it returns.
        withContext(Dispatchers.Main) { rewardedRequest(raw) }
        loadCallback.element?.start(this, placement)
    }

    /** True while a FairBid rewarded ad is on screen. */
    @Volatile
    var adShowing: Boolean = false

    override fun showAd(
        coroutineScope: CoroutineScope,
        activity: Activity,
        screen: String,
        scriptName: String,
        listener: AdEventListener2
    ) {
        // Showing runs on the main thread, and screen is passed on as the placement reported to
        // listener.
        CoroutineLauncher.launch(coroutineScope, Dispatchers.Main) {
            RewardedShowTask(this@FairBidAdapter, listener, screen, activity).run()
        }
    }

    companion object {
        /** The FairBid rewarded loader, or null when the FairBid SDK is not in the app. */
        @JvmStatic
        fun create(): FairBidAdapter? = OptionalRewardAdFactory.INSTANCE.invoke() as FairBidAdapter?

        @JvmStatic
        fun setAdShowing(adapter: FairBidAdapter, showing: Boolean) {
            adapter.adShowing = showing
        }

        @JvmStatic
        fun getAdNetwork(adapter: FairBidAdapter): String = adapter.networkName

        @JvmStatic
        fun logMessage(adapter: FairBidAdapter, message: String) = adapter.logMessage(message)
    }
}
