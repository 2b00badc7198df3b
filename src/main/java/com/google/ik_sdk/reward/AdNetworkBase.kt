/*
 * Rewarded-format layer over AdLoader2. Most members here only forward to the base loader under
 * other names (networkName, log, buildLoadedAd, adList, peekBestAd, hasValidAd, loadAd, cacheAd),
 * so several names reach the same state. For example, awaitAd and takeLoadedAd both call loadAd.
 * awaitReady goes to the base's three-argument isAdReady, not to the two-argument one declared
 * here. createLoadedAd gives a unit with a null adPriority priority 0. Subclasses supply only
 * showAd; the base show entry is sealed and forwards to it.
 */
package com.google.ik_sdk.reward

import android.app.Activity
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdShowEventListener
import com.google.ik_sdk.loader2.AdLoader2
import kotlinx.coroutines.CoroutineScope
import com.google.ik_sdk.listener.AdLoadListener2
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.sync.Mutex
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

    /**
     * logEvent and logMessage both write through the base log, so either name gives the same line.
     */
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
        // Ties in priority are broken by the older lastTimeLoaded first. For example, priorities
        // 3, 1, 3 with minPriority 2 give the two priority-3 ads, the earlier-loaded one first.
        val ads = adList.filter { it.adPriority >= minPriority }
            .sortedWith(compareByDescending<IKSdkBaseLoadedAd<*>> { it.adPriority }.thenBy { it.lastTimeLoaded })
        // The removal happens inside the same lock on adList as the filtering. Callers that also
        // lock adList can't see these ads between the two steps.
        if (remove) adList.removeAll(ads)
        ads
    }

    /**
     * Shows the best cached rewarded ad on the activity; its events, the reward among them, go to
     * [listener].
     */
    abstract fun showAd(
        coroutineScope: CoroutineScope,
        activity: Activity,
        screen: String,
        scriptName: String,
        listener: AdEventListener2
    )

    /**
     * Declared final, so a network loader can't bypass showAd. The AdShowEventListener is passed
     * on as the AdEventListener2 that showAd takes.
     */
    final override fun show(
        coroutineScope: CoroutineScope,
        activity: Activity,
        screen: String,
        scriptName: String,
        listener: AdShowEventListener
    ) = showAd(coroutineScope, activity, screen, scriptName, listener)

    /** True when a valid rewarded ad is cached. */
    fun isAdReady(fetch: Boolean, format: Int): Boolean = hasValidAd()

    /** The network name under which the network adapters tag their events. */
    val tag: String get() = networkName

    /** The same network name, as the Java listeners read it. */
    @JvmField
    val adNetworkName: String = adNetwork.value

    /** The cache of this network's loaded rewarded ads. */
    val ads: MutableList<IKSdkBaseLoadedAd<*>> get() = adList

    /** True when enough valid ads of at least this priority are cached (see [isAdReady]). */
    fun awaitReady(priority: Int, cacheSize: Int, format: Int): Boolean = isAdReady(priority, cacheSize, format)

    /** Takes the best cached ad out of the cache, for showing. */
    fun awaitAd(format: Int): IKSdkBaseLoadedAd<*>? = loadAd(format)

    /** The same, under the name the FairBid show reads it by. */
    fun takeLoadedAd(format: Int): IKSdkBaseLoadedAd<*>? = loadAd(format)

    /** The best cached ad of [list] (this loader's cache), left in place. */
    fun pollAd(list: List<IKSdkBaseLoadedAd<*>>, mutex: Mutex): IKSdkBaseLoadedAd<*>? = peekBestAd()

    /** Adds an ad the network reports as ready to the cache. */
    suspend fun addAd(ad: IKSdkBaseLoadedAd<*>) = cacheAd(ad)

    /** Logs that the network took over the show of [ad]; its events arrive on the ad's listener. */
    fun awaitShow(ad: IKSdkBaseLoadedAd<*>) = log("showAd shown by the network: ${ad.uuid}")

    companion object {
        // Gives Java callers a static route to logMessage on a given loader.
        @JvmStatic
        fun forwardString(loader: AdNetworkBase, message: String) = loader.logMessage(message)
    }
}
