/*
 * Runs as a suspend (CoroutineScope) block, so RewardAdManager can launch it directly. The checks
 * run in a fixed order. The premium check comes first, then an ad already showing; either ends the
 * request before any load. Next, a missing ad triggers one load wait of at most LOAD_WAIT_MS. Only
 * after that are the networks ranked through requestList. Failures always reach the caller on the
 * main thread, and the show itself also starts on the main thread.
 */
package com.google.ik_sdk.reward

import android.app.Activity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.listener.AdLoadListener2
import com.google.ik_sdk.listener.SdkAdsEventListener
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.jvm.internal.Ref

/**
 * One rewarded show request of RewardAdManager.requestReward. With no rewarded ad ready, the
 * screen's rewarded ads are loaded first (the loaders in the controller's order); then the ready
 * ad of every network is ranked (show priority, then ad priority), the caller's loading step runs
 * ([SdkAdsEventListener.onAdsShowLoading]) and the best network shows its ad on the activity. Its
 * events go to [show], which tells the caller (shown, rewarded, dismissed or failed).
 */
class RequestRewardTask(
    private val requestList: ArrayList<SDKAdPriorityDto>,
    private val holder: Ref.ObjectRef<Job?>,
    private val listener: SdkAdsEventListener?,
    private val activity: Activity,
    private val location: String,
    private val show: RewardAdShowListener
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!PremiumChecker.isPremium()) {
            fail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }
        if (RewardAdManager.isShowing) {
            fail(IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING))
            return
        }
        if (!RewardAdManager.isReadyToShow(false)) {
            val error = loadFirst()
            // A failed or timed-out load still goes on to the show when an ad became ready
            // meanwhile. Readiness is checked again instead of relying on the load result alone.
            if (error != null && !RewardAdManager.isReadyToShow(false)) {
                RewardAdManager.bindRewardListener { "requestReward $location: no ad loaded, $error" }
                fail(error)
                return
            }
        }
        // The four networks are passed in a fixed order, and the ranking runs over everything in
        // requestList after these calls.
        RewardAdManager.collectAdPriorities(requestList, AdNetwork.AD_MOB, 0)
        RewardAdManager.collectAdPriorities(requestList, AdNetwork.AD_MANAGER, 0)
        RewardAdManager.collectAdPriorities(requestList, AdNetwork.AD_MAX, 0)
        RewardAdManager.collectAdPriorities(requestList, AdNetwork.AD_FAIR_BID, 0)
        // showPriority is compared first and adPriority only breaks ties, so {show 2, ad 1} beats
        // {show 1, ad 5}. maxWithOrNull keeps the first of fully equal entries, so on a complete
        // tie the list order decides. An empty list gives null.
        val best = requestList.maxWithOrNull(
            compareBy<SDKAdPriorityDto> { it.showPriority }.thenBy { it.adPriority }
        )
        val loader = RewardAdManager.rewardLoader(best?.adNetwork)
        // Covers both an empty ranking (best is null) and a network without a rewarded loader.
        // Either way the caller gets NO_AD_FROM_SERVER.
        if (loader == null) {
            RewardAdManager.bindRewardListener { NoValidAdNetworkMessage(location).invoke().toString() }
            fail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
            return
        }
        // Runs on the current dispatcher, before the switch to Main, unlike fail, which always
        // reports on Main.
        listener?.onAdsShowLoading()
        // The SHOW_WAIT_MS job is a child of this withContext block. invoke therefore returns only
        // after that job completes or is cancelled, at most 30 s after the show starts.
        withContext(Dispatchers.Main) {
            // The job runs until the show reports back (shown, dismissed or failed cancel it).
            holder.element = launch { kotlinx.coroutines.delay(SHOW_WAIT_MS) }
            // showAd receives the withContext scope, so coroutines it launches there are also
            // waited for before invoke returns.
            loader.showAd(this, activity, location, "reward_" + loader.networkName, show)
        }
    }

    /** Loads the screen's rewarded ads and waits for the outcome: null when one loaded. */
    private suspend fun loadFirst(): IKAdError? {
        // complete takes effect only on its first call, so a listener that reports twice can't
        // change the outcome.
        val result = CompletableDeferred<IKAdError?>()
        RewardAdManager.loadAd(object : AdLoadListener2 {
            override fun onAdLoaded() {
                result.complete(null)
            }

            override fun onAdLoadFail(error: IKAdError) {
                result.complete(error)
            }
        }, location)
        // withTimeoutOrNull returns null both on timeout and on a load that completed with null.
        // isCompleted tells the two apart: a completed deferred means success, otherwise the
        // result is LOADING_AD_TIMEOUT after 15 s.
        return withTimeoutOrNull(LOAD_WAIT_MS) { result.await() } ?: if (result.isCompleted) null
        else IKAdError(IKSdkErrorCode.LOADING_AD_TIMEOUT)
    }

    private suspend fun fail(error: IKAdError) {
        // With no listener, the failure reaches no one.
        withContext(Dispatchers.Main) { listener?.onAdsShowFail(error) }
    }

    companion object {
        /**
         * 15 s is the wait for the first load; 30 s is the lifetime of the show-wait job.
         */
        const val LOAD_WAIT_MS = 15_000L
        const val SHOW_WAIT_MS = 30_000L
    }
}
