package com.google.ik_sdk.reward

import com.google.ik_sdk.loader2.AdLoader2
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto

/**
 * One network's rewarded-ad loader: the full-screen loader of [AdLoader2] for the "reward" format,
 * with the names its network loaders and RewardAdManager use.
 */
abstract class AdNetworkBase(adNetwork: AdNetwork) : AdLoader2(adNetwork) {

    override fun getAdType(): String = "reward"

    /** The name this network's loads and shows are reported under. */
    val loadedAdUnit: String get() = networkName

    /** The name this network's show events are reported under. */
    val adUnitId: String get() = networkName

    fun logEvent(message: String) = log(message)

    fun logMessage(message: String) = log(message)

    /** Wraps a network ad just loaded from [adUnit]; its priority is the unit's. */
    fun <T> createLoadedAd(adUnitFrom: Int, ad: T, adUnit: IKAdUnitDto): IKSdkBaseLoadedAd<T> =
        buildLoadedAd(adUnit.adPriority ?: 0, ad, adUnit)

    /**
     * The valid cached ads of at least [minPriority], best first; with [remove] they are taken out
     * of the cache.
     */
    fun getLoadedAds(minPriority: Int, remove: Boolean): List<IKSdkBaseLoadedAd<*>> = synchronized(adList) {
        peekBestAd()
        val ads = adList.filter { it.adPriority >= minPriority }
            .sortedWith(compareByDescending<IKSdkBaseLoadedAd<*>> { it.adPriority }.thenBy { it.lastTimeLoaded })
        if (remove) adList.removeAll(ads)
        ads
    }

    /** True when a valid rewarded ad is cached. */
    fun isAdReady(fetch: Boolean, format: Int): Boolean = hasValidAd()

    companion object {
        @JvmStatic
        fun forwardString(loader: AdNetworkBase, message: String) = loader.logMessage(message)
    }
}
