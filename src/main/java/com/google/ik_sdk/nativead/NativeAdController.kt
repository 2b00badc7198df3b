/*
 * Holds the native ad loaders for the loader tiers and runs native ad loading, requesting and
 * showing. Ad Manager and AdMob loaders are built lazily and reused by the tier getters, the fetch
 * methods and the show loop. A request or show first reads the native full-screen config via
 * preloadAd, sorts the adapters for the unit id, then either loads through one adapter matching a
 * network (requestAd) or walks every sorted adapter in AdapterShowLoop (showAdOnLayout). The
 * inherited adConfig field caches the last config fetched, and the inherited scope and mutex are
 * shared by every caller of this singleton.
 */
package com.google.ik_sdk.nativead

import ad.widget.show.AppContextHolder
import com.google.ik_sdk.admob.AdMobNativeAdapter as AdMobController
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.AdapterInitializer
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.loader.AdManagerNativeLoader
import com.google.ik_sdk.loader2.AdController
import com.google.ik_sdk.loader2.AdLoader2
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import java.lang.ref.WeakReference
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.listener.AdShowListener
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Controller for managing Native ads
 */
object NativeAdController : AdController() {
    
    /**
     * Created on first access from a tier getter, fetchAdsFromNetwork or adMobController, and the
     * same instance is reused afterwards.
     */
    val admobSource = lazy { AdMobController() }
    internal val adManagerSource = lazy { AdManagerNativeLoader() }
    
    /**
     * Only the secondary (Ad Manager) and quinary (AdMob) tiers have a loader; the other three
     * tiers return null.
     */
    override fun getPrimaryLoader(): AdLoader2? = null
    override fun getSecondaryLoader(): AdLoader2 = adManagerSource.value
    override fun getTertiaryLoader(): AdLoader2? = null
    override fun getQuaternaryLoader(): AdLoader2? = null
    override fun getQuinaryLoader(): AdLoader2 = admobSource.value
    
    /**
     * Runs the networks one after another into one list, so AdMob ads come first, then Ad Manager;
     * the AD_MAX call adds nothing because fetchAdsFromNetwork maps it to an empty list.
     */
    suspend fun loadAdsFromAllNetworks(): ArrayList<IKSdkBaseLoadedAd<*>> {
        val allAds = ArrayList<IKSdkBaseLoadedAd<*>>()
        fetchAdsFromNetwork(false, allAds, AdNetwork.AD_MOB, 8)
        fetchAdsFromNetwork(false, allAds, AdNetwork.AD_MANAGER, 8)
        fetchAdsFromNetwork(false, allAds, AdNetwork.AD_MAX, 8)
        return allAds
    }

    @JvmStatic
    suspend fun fetchAdsFromNetwork(
        force: Boolean,
        target: ArrayList<IKSdkBaseLoadedAd<*>>,
        network: AdNetwork,
        count: Int
    ) {
        // Any network other than AdMob or Ad Manager, AD_MAX included, yields an empty list and
        // leaves target unchanged.
        val ads: List<IKSdkBaseLoadedAd<*>> = when (network) {
            AdNetwork.AD_MOB -> AdLoader2.getLoadedAds(count, admobSource.value, force)
            AdNetwork.AD_MANAGER -> AdLoader2.getLoadedAds(count, adManagerSource.value, force)
            AdNetwork.AD_MAX -> emptyList()
            else -> emptyList()
        }

        // Collect ads in order, stopping at the first one that holds no loaded ad
        val iterator = ads.iterator()
        while (iterator.hasNext()) {
            // An exception thrown while iterating is treated like a missing ad and ends
            // collection, so ads after it are dropped even if they are loaded.
            val ad = runCatching { iterator.next() }.getOrNull()
            if (ad == null || ad.loadedAd == null) break
            target.add(ad)
        }
    }

    suspend fun requestAd(
        adShower: NativeAdController2?,
        unitId: String,
        flowInstance: IKWidgetAdViewCore,
        parentView: IkmWidgetAdLayout,
        network: AdNetwork,
        callback: AdEventListener2?,
        forwarder: ClickAndShowForwarder?
    ): Boolean {
        val deferred = CompletableDeferred<Boolean>()
        
        AdLogger.log("IKNativeController_") { "loadAndShowAd start" }
        
        // With no shower, the error goes to both callback and forwarder, and no adapter lookup or
        // load is attempted.
        if (adShower == null) {
            val error = IKAdError(
                IKSdkErrorCode.AD_NETWORK_NULL.code,
                IKSdkErrorCode.AD_NETWORK_NULL.message
            )
            callback.onAdError(network.value, unitId, "unknown", error)
            forwarder?.onAdShowFail(error)
            AdLogger.log("IKNativeController_") { "loadAndShowAd fail, error: $error" }
            return false
        }
        
        val sortedAdapters = getSortedAdapters(unitId)
        // Takes the first adapter in the sorted order whose adNetwork equals network.value; later
        // adapters of the same network are ignored.
        val adapter: IKAdapterDto? = sortedAdapters?.firstOrNull { it.adNetwork == network.value }
        
        // A missing or disabled adapter fails before initAdapter runs, so nothing is initialised
        // for it.
        if (adapter == null || !adapter.enable) {
            forwarder?.onAdShowFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            AdLogger.log("IKNativeController_") { "loadAndShowAd fail, adapter data null" }
            return false
        }
        
        AdapterInitializer.initAdapter(adapter)
        
        // The deferred is given to this listener, and requestAd's result is whatever value it gets
        // completed with.
        val listener = DeferredAdListener(deferred, forwarder)
        
        adShower.logMessage("showAd load 1")
        
        // The same adShower and scope go to both the loader and the AdLoadCallback that receives
        // the load result.
        AdLoader2.loadCoreAd(
            adShower,
            scope,
            unitId,
            null,
            adapter.single,
            AdLoadCallback(adShower, scope, callback, "", unitId, parentView, flowInstance, listener)
        )
        // The caller stays suspended here until the deferred is completed, whether or not
        // loadCoreAd has already returned.
        return deferred.await()
    }
    
    suspend fun showAdOnLayout(
        unitId: String,
        flowInstance: IKWidgetAdViewCore,
        parentView: IkmWidgetAdLayout,
        adListener: WidgetAdListener?,
        showListener: WidgetAdShowListener?,
        error: IKAdError?
    ) {
        // Every early exit in this method reports the same caller-supplied error to showListener,
        // and adListener gets nothing.
        if (!PremiumChecker.isPremium()) {
            showListener?.onAdShowFail(error)
            return
        }
        
        // Fails when AppContextHolder has no context.
        val context = WeakReference(AppContextHolder.getContext()?.applicationContext).get()
        if (context == null) {
            showListener?.onAdShowFail(error)
            return
        }
        
        // Runs preloadAd first, which can suspend for up to about two seconds while it retries the
        // config fetch.
        val config: IKSdkBaseDto? = preloadAd()
        val adapters = config?.adapters
        if (adapters == null || adapters.isEmpty()) {
            showListener?.onAdShowFail(error)
            return
        }
        
        // Returns early when no adapters are sorted for this unit id, even though the config's
        // adapter list is non-empty.
        val networks = getSortedAdapters(unitId)
        if (networks.isNullOrEmpty()) {
            showListener?.onAdShowFail(error)
            return
        }
        
        // The iterator is created on the caller's dispatcher and handed to AdapterShowLoop, which
        // runs on Dispatchers.Default while this method stays suspended.
        val iterator = networks.iterator()
        withContext(Dispatchers.Default) {
            AdapterShowLoop(iterator, unitId, flowInstance, parentView, adListener, showListener).run()
        }
    }
    
    override suspend fun preloadAd(): IKSdkBaseDto? {
        // Retries up to twice, one second apart, until the config is available
        var config = AdConfigRepository.instance?.getNativeFullScreenDto()
        // Only a non-null fetch overwrites adConfig, so a config cached by an earlier call
        // survives a failed fetch and skips both delays.
        if (config != null) {
            adConfig = config
        }
        
        if (adConfig == null) {
            delay(1000)
            config = AdConfigRepository.instance?.getNativeFullScreenDto()
            if (config != null) {
                adConfig = config
            }
        }
        
        // Example: the first fetch returns null and the second, after 1000 ms, succeeds; the
        // method returns here after one delay, without the third fetch.
        if (adConfig != null) return adConfig
        
        delay(1000)
        config = AdConfigRepository.instance?.getNativeFullScreenDto()
        if (config != null) {
            adConfig = config
        }
        // May still be null after two one-second waits, and callers such as showAdOnLayout treat
        // that as a show failure.
        return adConfig
    }
    
    /**
     * Reads the native full-screen backup from AdRegistry on Dispatchers.Default, with no retries.
     */
    override suspend fun preloadAdFallback(): Any? = withContext(Dispatchers.Default) {
        com.google.ik_sdk.ads3.AdRegistry.backupAd?.nativeFull
    }

    /** The AdMob and Ad Manager native loaders, under the names the show loop takes them by. */
    val adMobController: AdMobController get() = admobSource.value
    /**
     * Returns the same lazily created instance as adManagerSource.value and does not build a new
     * loader.
     */
    internal val adManagerNativeLoader: AdManagerNativeLoader get() = adManagerSource.value

    // The static forms the coroutine frames re-enter (owner first).
    @JvmStatic
    suspend fun loadAdsFromAllNetworks(owner: NativeAdController): ArrayList<IKSdkBaseLoadedAd<*>> =
        owner.loadAdsFromAllNetworks()

    @JvmStatic
    suspend fun requestAd(
        owner: NativeAdController, adShower: NativeAdController2?, unitId: String, flowInstance: IKWidgetAdViewCore,
        parentView: IkmWidgetAdLayout, network: AdNetwork, callback: AdEventListener2?, forwarder: ClickAndShowForwarder?
    ): Boolean = owner.requestAd(adShower, unitId, flowInstance, parentView, network, callback, forwarder)

    @JvmStatic
    suspend fun showAdOnLayout(
        owner: NativeAdController, unitId: String, flowInstance: IKWidgetAdViewCore, parentView: IkmWidgetAdLayout,
        adListener: WidgetAdListener?, showListener: WidgetAdShowListener?, error: IKAdError?
    ) = owner.showAdOnLayout(unitId, flowInstance, parentView, adListener, showListener, error)

    /** The lock that keeps two native full-screen shows from picking from the pools at once. */
    @JvmName("getShowMutex")
    fun getMutex(): Mutex = mutex

    /**
     * Shows the native full-screen ad of [screen] (a widget config of format native_full) in
     * [layout] inside the widget [core]: the show routine of the first commit ([showAdCoroutine]),
     * the outcome to [listener].
     */
    fun showNativeFull(screen: String, core: IKWidgetAdViewCore, layout: IkmWidgetAdLayout?, detail: IKSdkProdWidgetDetailDto, listener: AdShowListener) {
        // A null layout fails at once with VIEW_GROUP_NULL, before any coroutine is launched.
        if (layout == null) {
            listener.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL))
            return
        }
        // Launches on the controller's shared scope and returns right away, so the result reaches
        // listener later through the wrappers passed to showAdCoroutine.
        CoroutineLauncher.launch(scope) {
            showAdCoroutine(screen, core, layout, WidgetAdListener(listener), detail, FullScreenAdListener(listener), listener)
        }
    }
}
