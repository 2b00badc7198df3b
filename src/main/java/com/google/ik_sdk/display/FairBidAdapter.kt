package com.google.ik_sdk.display

import android.content.Context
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

    val units = arrayListOf<IKCustomEventData>()

    override fun loadAd(
        scope: CoroutineScope,
        dto: IKAdapterDto,
        listener: AdLoadListener2
    ) {
        // Before the SDK is ready, the load is handed to a deferred task instead of running now.
        if (!SdkState.ready) {
            CoroutineLauncher.launch(scope) { DelayedShowAd(this@FairBidAdapter, scope, dto, listener).run() }
            return
        }
        super.loadAd(scope, dto, listener)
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
        // The unit id is trimmed, so an id made only of whitespace is rejected as empty.
        val raw = unit.adUnitId?.trim()
        if (raw.isNullOrBlank()) {
            listener.onAdLoadFail(adNetwork, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            log("loadCoreAd unit empty")
            return
        }

        val adPriority = unit.adPriority ?: 0
        val cacheSize = unit.cacheSize ?: 0
        // If an ad is already cached for this priority and cache size, the load is reported as
        // failed and no request is made.
        if (isAdReady(adPriority, cacheSize, 8)) {
            listener.onAdLoadFail(adNetwork, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            log("loadCoreAd an ad ready")
            return
        }

        log("loadCoreAd start")

        // These holders are shared with the listener so it can read the callback and request job
        // later.
        val loadCallback = Ref.ObjectRef<AdLoadCallback>()
        loadCallback.element = AdLoadCallback(adNetwork, unit, listener)

        val requestJob = Ref.ObjectRef<Job>()
        // The listener is set before the request so that load results are delivered to it.
        Rewarded.setRewardedListener(
            RewardedLoadListener(this, requestJob, slot, unit, loadCallback, scope, placement)
        )

        try {
            // A unit is added only once, keyed by its trimmed id; errors here are ignored.
            if (units.none { it.unitValue == raw }) {
                units.add(
                    IKCustomEventData(unit.adPriority ?: 0, raw, 0L)
                )
            }
        } catch (_: Throwable) { }

        // The request is made on the main thread.
        withContext(Dispatchers.Main) { RewardedRequest(raw).run() }
        loadCallback.element?.onAdRequested(this, placement)
    }
}
