/*
 * Coordinates rewarded ads across four network loaders (AdMob, Ad Manager, Max and FairBid) on top
 * of AdController. The controller's loader slots hand those loaders over in a fixed order.
 * preloadAd fills the shared reward config from local storage. requestReward starts a
 * RequestRewardTask on the controller's scope, and that task and its show listener are given the
 * same Job holder. Readiness checks and priority collection each query the loaders one network at
 * a time.
 */
package com.google.ik_sdk.reward

import android.app.Activity
import com.google.ik_sdk.ads3.AdRegistry
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.admanager.AdManagerRewardedLoader
import com.google.ik_sdk.admob.AdMobRewardedLoader
import com.google.ik_sdk.ads6.MaxAdapter
import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.display.FairBidAdapter
import com.google.ik_sdk.loader2.AdController
import com.google.ik_sdk.loader2.AdLoader2
import com.google.ik_sdk.listener.SdkAdsEventListener
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import com.google.ik_sdk.listener.AdLoadListener2

internal object RewardAdManager : AdController() {

    /**
     * Each loader is built lazily, on first use. Max and FairBid come from factory calls whose
     * results are reached through ?., so a null loader from either is tolerated everywhere below.
     */
    private val adMobSource by lazy { AdMobRewardedLoader() }
    private val adMaxSource by lazy { MaxAdapter.create() }
    private val adManagerSource by lazy { AdManagerRewardedLoader() }
    private val fairBidSource by lazy { FairBidAdapter.create() }

    /**
     * Appends one priority entry per loaded ad of the given network to list, tagged with the
     * network's value. A network with no loader here, a null loader or no loaded ads adds nothing;
     * for example, two loaded AdMob ads add two entries.
     */
    @JvmStatic
    suspend fun collectAdPriorities(
        list: ArrayList<SDKAdPriorityDto>,
        network: AdNetwork,
        index: Int
    ) {
        val ads: List<IKSdkBaseLoadedAd<*>> = when (network) {
            AdNetwork.AD_MOB -> adMobSource.getLoadedAds(index, false)
            AdNetwork.AD_MAX -> adMaxSource?.getLoadedAds(index, false) ?: emptyList()
            AdNetwork.AD_FAIR_BID -> fairBidSource?.getLoadedAds(index, false) ?: emptyList()
            AdNetwork.AD_MANAGER -> adManagerSource.getLoadedAds(index, false)
            else -> emptyList()
        }

        ads.forEach { ad ->
            list.add(
                SDKAdPriorityDto(
                    network.value,
                    ad.adPriority,
                    ad.showPriority
                )
            )
        }
    }

    /**
     * Slot order given to the controller: FairBid, Ad Manager, no tertiary loader, Max, then
     * AdMob.
     */
    override fun getPrimaryLoader(): AdLoader2? = fairBidSource

    override fun getSecondaryLoader(): AdLoader2 = adManagerSource

    override fun getTertiaryLoader(): AdLoader2? = null

    override fun getQuaternaryLoader(): AdLoader2? = adMaxSource

    override fun getQuinaryLoader(): AdLoader2? = adMobSource

    /**
     * Falls back to the registry's reward adapter, read on the Default dispatcher.
     */
    override suspend fun preloadAdFallback(): IKAdapterDto? {
        return withContext(Dispatchers.Default) {
            AdRegistry.rewardAdapter
        }
    }

    // Reads the reward config from local storage, retrying twice with a one-second wait.
    override suspend fun preloadAd(): IKSdkRewardDto? {
        AdConfigRepository.getAdsFromLocal()?.getRewardDto()?.let {
            reward = it
        }

        // If local storage returns null but a config was stored by an earlier call, that earlier
        // config is returned here, because reward reads the controller's config.
        if (reward != null) return reward

        // At most three reads with two one-second waits between them, so a config that never
        // appears yields null after about two seconds.
        delay(1000)
        AdConfigRepository.getAdsFromLocal()?.getRewardDto()?.let {
            reward = it
        }

        if (reward != null) return reward

        delay(1000)

        AdConfigRepository.getAdsFromLocal()?.getRewardDto()?.let{
            reward = it
        }

        return reward
    }

    /**
     * Only logs: the message lambda is handed to AdLogger under the IKRewardC tag without being
     * evaluated here.
     */
    internal fun bindRewardListener(fn: () -> String) {
        AdLogger.log("IKRewardC", { fn() })
    }

    fun requestReward(
        activity: Activity,
        location: String,
        rewardEventListener: SdkAdsEventListener?
    ) {
        bindRewardListener { "requestReward at location: ${location}" }

        // Starts with no Job; the show listener and the task below receive this same holder.
        val holder = Ref.ObjectRef<Job?>()
        val show = RewardAdShowListener(rewardEventListener, holder)

        // Starts empty and is handed to the task.
        val requestList = arrayListOf<SDKAdPriorityDto>()

        // Runs the request on the controller's scope with Dispatchers.Default, so requestReward
        // returns without waiting for it.
        CoroutineLauncher.launch(
            scope,
            Dispatchers.Default,
            RequestRewardTask(
                requestList,
                holder,
                rewardEventListener,
                activity,
                location,
                show
            )
        )
    }

    /**
     * Checks AdMob, Ad Manager, Max, then FairBid with the same fetch flag and argument 8,
     * stopping at the first ready one. This order differs from the slot order above, and a null
     * Max or FairBid loader counts as not ready.
     */
    internal suspend fun isReadyToShow(fetch: Boolean): Boolean {
        if (adMobSource.isAdReady(fetch, 8)) return true
        if (adManagerSource.isAdReady(fetch, 8)) return true
        if (adMaxSource?.isAdReady(fetch, 8) == true) return true

        return fairBidSource?.isAdReady(fetch, 8) == true
    }

    /** The reward config read by [preloadAd]: the controller's config, which the loads run on. */
    private var reward: IKSdkRewardDto?
        get() = adConfig as? IKSdkRewardDto
        set(value) {
            adConfig = value
        }

    /** True while a rewarded ad is on screen. */
    @Volatile
    @JvmStatic
    var isShowing: Boolean = false

    /** Loads the screen's rewarded ads again after a show, so the next show has one ready. */
    @JvmStatic
    fun registerCallback(listener: AdLoadListener2, screen: String) = loadAd(listener, screen)

    /** The rewarded loader of a network, or null when there is none. */
    fun rewardLoader(network: String?): AdNetworkBase? = when (network) {
        AdNetwork.AD_MOB.value -> adMobSource
        AdNetwork.AD_MANAGER.value -> adManagerSource
        AdNetwork.AD_MAX.value -> adMaxSource
        AdNetwork.AD_FAIR_BID.value -> fairBidSource
        else -> null
    }
}
