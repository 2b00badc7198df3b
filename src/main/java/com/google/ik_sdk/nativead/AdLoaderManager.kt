/*
 * Singleton controller for native ads. It holds the native config, creates one loader per network
 * lazily on first use, and loads a placement by trying the enabled adapters in show-priority order
 * until one succeeds. awaitReady must run before sortedAdapters, because adConfig starts out empty
 * and the adapters are read from it. Ready ads are gathered from every network's loader.
 * takeBestAd ranks them and removes the winner from its loader, and showNative binds that ad on
 * the main thread, loading first when none is ready. The widget flows reuse these steps:
 * per-network load-and-show, backup adapters in turn, and a final backup shower.
 */
package com.google.ik_sdk.nativead

import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.listener.AdLoadListener2
import com.google.ik_sdk.loader.NativeAdAdapter
import com.google.ik_sdk.admob.AdMobNativeAdapter
import com.google.ik_sdk.ads6.AdLoader3
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.google.ik_sdk.ads3.AdRegistry
import com.google.ik_sdk.loader2.AdController
import com.google.ik_sdk.loader2.AdLoader2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdShowListener
import com.google.ik_sdk.threshold.AdTracker
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout

/**
 * The native-ad controller of the widgets and of the app's own native loads: the native config
 * (its adapters, one network loader each), the loads of a screen's native ads through those
 * adapters by show priority (a backup adapter is tried when the one before it fails), and the
 * ready native ads of all networks.
 */
object AdLoaderManager : AdController() {

    /**
     * The controller under the name the first commit's frames and listeners read it by (the
     * SDK's format controller of the native config: [scope], [adConfig], [getSortedAdapters],
     * [loadBackupAd]).
     */
    @JvmField
    val adController: AdLoaderManager = this

    /**
     * Returns the same object as adController, exposed as a getter.
     */
    val controller: AdLoaderManager get() = this

    /**
     * The Ad Manager network's native loader: the widget adapter [NativeAdAdapter] (the first
     * commit's factory of this controller; AdManagerNativeLoader is the full-screen controller's).
     */
    private val adManagerLoader = lazy { AdComponentFactory.INSTANCE.invoke() as NativeAdAdapter }

    /** The controller and its loaders under the names the native load coroutine takes them by. */
    val adapterProvider: AdLoaderManager get() = this

    /**
     * Calls the adMobLoader function, which creates the AdMob loader on first use.
     */
    fun admobController(): NativeAdController2? = adMobLoader()

    /**
     * The first read creates the loader through ComponentTFactory. Later reads return that same
     * instance.
     */
    fun getAdMobLoader(): NativeAdController2 = adMobLoader.value

    /** The ready native ads of all networks (see [prepareAds]). */
    suspend fun getLoadedAds(controller: AdLoaderManager): List<IKSdkBaseLoadedAd<*>> = prepareAds(controller, false)

    /**
     * Can be null; the existing comment on maxLoader covers when.
     */
    fun getMaxLoader(): NativeAdController2? = maxLoader()

    /** Waits for the native config (see [awaitReady]). */
    suspend fun preloadAdapters() = awaitReady()

    fun maxController(): NativeAdController2? = maxLoader()

    /**
     * The result is never null: the lazy's cast to NativeAdAdapter is non-nullable.
     */
    @JvmStatic
    fun adManagerController(): NativeAdController2 = adManagerLoader()

    @JvmStatic
    fun adMobController(): NativeAdController2? = adMobLoader()

    @JvmStatic
    fun adMaxController(): NativeAdController2? = maxLoader()

    @JvmName("getShowMutex")
    fun getMutex(): Mutex = mutex

    // The loaders by slot (loader2.AdController): Ad Manager, MAX, AdMob.
    override fun getPrimaryLoader(): AdLoader2? = null
    /**
     * Slots one and four are empty for natives. Ad Manager sits in slot two, MAX (possibly null)
     * in slot three, and AdMob in slot five.
     */
    override fun getSecondaryLoader(): AdLoader2 = adManagerLoader()
    override fun getTertiaryLoader(): AdLoader2? = maxLoader()
    override fun getQuaternaryLoader(): AdLoader2? = null
    override fun getQuinaryLoader(): AdLoader2? = adMobLoader()

    /** The native backup adapter (the backup config's). */
    override suspend fun preloadAdFallback(): Any? = AdRegistry.nativeAdapter

    fun adManagerLoader(): NativeAdController2 = adManagerLoader.value

    fun getAdManagerLoader(): NativeAdController2 = adManagerLoader()

    /** The AdMob network's native loader. */
    private val adMobLoader = lazy { ComponentTFactory.INSTANCE.invoke() as AdMobNativeAdapter }

    /** The AdMob network's native loader. */
    fun adMobLoader(): NativeAdController2? = adMobLoader.value

    /** The MAX network's native loader (AppLovin MAX): none when the AppLovin SDK is not there. */
    private val maxLoader = lazy { OptionalAdFactory.INSTANCE.invoke() as AdLoader3? }

    /** The MAX network's native loader (AppLovin MAX): none when the AppLovin SDK is not there. */
    fun maxLoader(): NativeAdController2? = maxLoader.value

    /** The loader of a network, or null when this build has none for it. */
    fun loaderFor(network: String?): NativeAdController2? = when (network) {
        // Matches on the config's network string. A null or unknown string gives null, and loadAd
        // then skips that adapter.
        AdNetwork.AD_MANAGER.value -> adManagerLoader()
        AdNetwork.AD_MOB.value -> adMobLoader()
        AdNetwork.AD_MAX.value -> maxLoader()
        else -> null
    }

    private fun log(name: String, message: () -> Any?) {
        // Every line shares one tag with the method name in front, and message() runs inside
        // AdLogger's lambda rather than here.
        AdLogger.log("IKNativeController_") { "$name: ${message()}" }
    }

    /**
     * Waits for the native config: read from the SDK database, once more a second later when it
     * is not there yet. A config already held is kept.
     */
    suspend fun awaitReady() {
        // There are at most two reads. Attempt 0 reads and waits one second if the config is still
        // missing; attempt 1 reads once more with no wait afterwards.
        repeat(2) { attempt ->
            if (adConfig != null) return
            // If either the repository or its DTO is null, adConfig is left unset for this
            // attempt.
            AdConfigRepository.getInstance()?.getNativeDto()?.let { adConfig = it }
            if (adConfig == null && attempt == 0) delay(1000)
        }
    }

    /** The ready native ads of all networks, left in their loaders' caches. */
    fun loadAll(): List<IKSdkBaseLoadedAd<*>> =
        AdNetwork.values().mapNotNull { loaderFor(it.value)?.peekBestAd() }

    /**
     * The enabled adapters of the config's label ("inapp" when it has none) by show priority; when
     * none has that label, the enabled "inapp" adapters.
     */
    fun sortedAdapters(): List<IKAdapterDto> {
        // Disabled adapters are dropped before any label matching.
        val adapters = adConfig?.adapters.orEmpty().filter { it.enable }
        // A null or blank label counts as "inapp".
        val label = adConfig?.label?.takeIf { it.isNotBlank() } ?: "inapp"
        // For example, label "home" with no matching adapters falls back to the "inapp" adapters.
        // If there are none of those either, the result is empty.
        val byLabel = adapters.filter { it.label == label }.ifEmpty { adapters.filter { it.label == "inapp" } }
        // A null showPriority sorts last via Int.MAX_VALUE. sortedBy is stable, so ties keep the
        // config's order.
        return byLabel.sortedBy { it.showPriority ?: Int.MAX_VALUE }
    }

    /**
     * Loads native ads for [placement]: each adapter in turn, by show priority, through its
     * network's waterfall (MAX's once the AppLovin SDK's start was waited for), until one loads.
     * An adapter whose network has no loader here is skipped. The outcome goes to [listener] once.
     */
    suspend fun loadAd(placement: String, listener: AdLoadListener2) {
        // The config must be in place before sortedAdapters reads it.
        awaitReady()
        val adapters = sortedAdapters()
        // An empty or missing config fails right away with NO_DATA_TO_LOAD_AD.
        if (adapters.isEmpty()) {
            log("loadAd") { "$placement: no adapters" }
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }
        // Reported only after every adapter was skipped or failed. It stays AD_NETWORK_NULL when
        // no adapter had a loader.
        var lastError = IKAdError(IKSdkErrorCode.AD_NETWORK_NULL)
        for (adapter in adapters) {
            // Adapters for networks without a loader here are skipped, and lastError is left as it
            // was.
            val loader = loaderFor(adapter.adNetwork) ?: continue
            log("loadAd") { "$placement: ${adapter.adNetwork} p=${adapter.showPriority}" }
            // One deferred per adapter turns the callback into a suspension point, so adapters run
            // strictly one after another.
            val outcome = CompletableDeferred<IKAdError?>()
            loader.loadAd(scope, adapter, object : AdLoadListener2 {
                override fun onAdLoaded() {
                    // complete ignores every call after the first, so a second answer from the
                    // loader cannot change the outcome.
                    outcome.complete(null)
                }

                override fun onAdLoadFail(error: IKAdError) {
                    outcome.complete(error)
                }
            })
            // No timeout is applied here; the loop waits until the loader answers.
            val error = outcome.await()
            if (error == null) {
                listener.onAdLoaded()
                return
            }
            log("loadAd") { "$placement: ${adapter.adNetwork} failed $error, next adapter" }
            // The next adapter is tried only after this one has failed.
            lastError = error
        }
        // Carries the error of the last adapter that failed, or AD_NETWORK_NULL when none was
        // tried.
        listener.onAdLoadFail(lastError)
    }

    /** Starts a load of [placement]'s native ads on the controller's scope. */
    fun preloadAd(placement: String, listener: AdLoadListener2) {
        // Returns at once. The load runs on scope, and the listener is called from there.
        CoroutineLauncher.launch(scope) { loadAd(placement, listener) }
    }

    /**
     * Takes the best ready native ad of all networks (highest ad priority, then the lowest show
     * priority) out of its loader's cache; null when none is ready.
     */
    fun takeBestAd(): IKSdkBaseLoadedAd<*>? {
        // For example, ads (p=3, show 2), (p=3, show 1) and (p=1, show 0) pick the p=3, show 1 ad:
        // adPriority decides before showPriority.
        val best = loadAll().sortedWith(
            compareByDescending<IKSdkBaseLoadedAd<*>> { it.adPriority }.thenBy { it.showPriority }
        ).firstOrNull() ?: return null
        // If the ad's network has no loader, the ad is still returned but is not taken out of any
        // cache.
        loaderFor(best.adNetwork)?.onAdSelected(best)
        return best
    }

    /** The best ready native ad of all networks, taken out of its loader's cache (see [takeBestAd]). */
    fun loadBestAd(): IKSdkBaseLoadedAd<*>? = takeBestAd()

    /**
     * Shows a native ad of [scrId] in the app's native layout [adLayout] inside the widget
     * [adLayoutGroup]: the best ready ad, or, with none ready, one loaded for the screen first.
     * The network's loader binds the ad's assets into the layout; the outcome goes to [listener].
     */
    @JvmOverloads
    fun showNative(
        scrId: String,
        adLayoutGroup: IKWidgetAdViewCore,
        adLayout: IkmWidgetAdLayout,
        widgetAds: IKSdkProdWidgetDetailDto?,
        listener: AdShowListener,
        isRecallAd: Boolean = false
    ) {
        CoroutineLauncher.launch(scope) {
            // A ready ad from any network is used first, so no load is needed when one is cached.
            var ad = takeBestAd()
            if (ad == null) {
                val loaded = CompletableDeferred<IKAdError?>()
                loadAd(scrId, object : AdLoadListener2 {
                    override fun onAdLoaded() {
                        loaded.complete(null)
                    }

                    override fun onAdLoadFail(error: IKAdError) {
                        loaded.complete(error)
                    }
                })
                // The load's outcome is kept only for its error. The ad is picked again from all
                // caches, so it may come from a network other than the one that loaded.
                val error = loaded.await()
                ad = takeBestAd()
                if (ad == null) {
                    log("showNative") { "$scrId: no ad, $error" }
                    // A null error means the load reported success but no ad was ready at pick
                    // time. That case reports NO_AD_FROM_SERVER.
                    listener.onAdShowFail(error ?: IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
                    return@launch
                }
            }
            val loader = loaderFor(ad.adNetwork)
            // If the ad's network string has no loader, the show fails before anything is bound.
            if (loader == null) {
                listener.onAdShowFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
                return@launch
            }
            log("showNative") { "$scrId: ${ad.adNetwork} p=${ad.adPriority} recall=$isRecallAd" }
            // Binding switches to Dispatchers.Main. The pick and the load above run on scope's
            // dispatcher.
            withContext(Dispatchers.Main) {
                // Uses an empty script name and a fresh NativeShowEvents for each show.
                loader.showNativeAd(ad, NativeShowEvents(), "", scrId, adLayout, adLayoutGroup, listener)
            }
        }
    }

    /**
     * Same as showNative with isRecallAd false.
     */
    fun showNativeAd(
        scrId: String,
        adLayoutGroup: IKWidgetAdViewCore,
        adLayout: IkmWidgetAdLayout,
        widgetAds: IKSdkProdWidgetDetailDto?,
        listener: AdShowListener
    ) = showNative(scrId, adLayoutGroup, adLayout, widgetAds, listener)

    /** The network events of a native ad shown in a widget, tracked per screen. */
    class NativeShowEvents : AdEventListener2() {
        override fun onAdShowed(adNetwork: String?, screen: String?, scriptName: String?, showPriority: Int, adUUID: String?) {
            // Tracked with the screen and the network as the ad_network parameter.
            AdTracker.trackAdAction("native", "impression", screen, Pair("ad_network", adNetwork))
        }

        override fun onAdImpression(adNetwork: String?, screen: String?, scriptName: String?, adUUID: String?) {
            // Records the same "impression" action as onAdShowed.
            AdTracker.trackAdAction("native", "impression", screen, Pair("ad_network", adNetwork))
        }

        override fun onAdClicked(adNetwork: String?, screen: String?, scriptName: String?, adUUID: String?) {
            AdTracker.trackAdAction("native", "click", screen, Pair("ad_network", adNetwork))
        }

        override fun onAdShowFailed(adNetwork: String?, screen: String?, scriptName: String?, error: IKAdError?) {
            // A null error is sent as the text "null" in error_code.
            AdTracker.trackAdAction("native", "show_failed", screen, Pair("ad_network", adNetwork),
                Pair("error_code", error?.code.toString()))
        }
    }

    // ---- The native controller's members under the names the first commit's frames re-enter ----

    /** Adds [network]'s ready native ads (at most [count], by priority when [force]) to [target]. */
    @JvmStatic
    suspend fun fetchAdsFromNetwork(force: Boolean, target: ArrayList<IKSdkBaseLoadedAd<*>>, network: AdNetwork, count: Int) {
        // If the network has no loader, target is left unchanged.
        val loader = loaderFor(network.value) ?: return
        // count caps this network's share, and force is passed on unchanged.
        target.addAll(com.google.ik_sdk.loader2.AdLoader2.getLoadedAds(count, loader, force))
    }

    @JvmStatic
    suspend fun fetchAdsForNetwork(force: Boolean, target: ArrayList<IKSdkBaseLoadedAd<*>>, network: AdNetwork, count: Int) =
        fetchAdsFromNetwork(force, target, network, count)

    /** The ready native ads of all networks (AdMob, Ad Manager, MAX), left in their loaders' pools. */
    @JvmStatic
    suspend fun prepareAds(owner: AdLoaderManager, force: Boolean): ArrayList<IKSdkBaseLoadedAd<*>> {
        val ads = ArrayList<IKSdkBaseLoadedAd<*>>()
        // Networks are queried in this order with up to 8 ads each, so the list holds up to 24 ads
        // grouped by network, not ordered by priority.
        for (network in listOf(AdNetwork.AD_MOB, AdNetwork.AD_MANAGER, AdNetwork.AD_MAX)) owner.fetchAdsFromNetwork(force, ads, network, 8)
        return ads
    }

    /** The ready native ads a widget can show (see [prepareAds]). */
    @JvmStatic
    suspend fun prepareWidgetAds(owner: AdLoaderManager): ArrayList<IKSdkBaseLoadedAd<*>> = prepareAds(owner, false)

    /** Waits for the native config (see [awaitReady]) and returns it. */
    override suspend fun preloadAd(): IKSdkBaseDto? {
        // Returns null when both database reads found nothing.
        awaitReady()
        return adConfig
    }

    /** Waits for the native config; [force] reads it again from the SDK database. */
    suspend fun preloadAd(force: Boolean): IKSdkBaseDto? {
        // force clears the held config, so awaitReady reads the database again, up to twice.
        if (force) adConfig = null
        return preloadAd()
    }

    /**
     * Loads [screen]'s native ad from [network]'s adapter of the native config with [adLoader] and
     * shows it in [layout] inside [core]; true once shown. Failures go to [listener] as well.
     */
    suspend fun loadAndShowAdNetwork(
        adLoader: NativeAdController2?, screen: String, core: IKWidgetAdViewCore, layout: IkmWidgetAdLayout,
        network: AdNetwork, events: AdEventListener2?, listener: AdShowListener?, widgetDetail: IKSdkProdWidgetDetailDto?
    ): Boolean {
        val deferred = CompletableDeferred<Boolean>()
        log("loadAndShowAdNetwork") { "$screen: ${network.value}" }
        // Reads the config as it stands; showAdNetworkBackup calls awaitReady first. Only the
        // first adapter of that network in priority order is used.
        val adapter = sortedAdapters().firstOrNull { it.adNetwork == network.value }
        if (adLoader == null || adapter == null) {
            // A missing loader gives AD_NETWORK_NULL. A loader with no adapter gives
            // NO_DATA_TO_LOAD_AD. Either way the call returns false without loading.
            listener?.onAdShowFail(IKAdError(if (adLoader == null) IKSdkErrorCode.AD_NETWORK_NULL else IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return false
        }
        // Wraps the deferred, so the show's outcome resumes the await below.
        val show = DeferredAdListener(deferred, listener)
        // AdLoadCallback carries the loader, screen, layout and widget, so the ad can be shown
        // once loaded. The script name is empty.
        adLoader.loadAd(scope, adapter, AdLoadCallback(adLoader, scope, events, "", screen, layout, core, show))
        // No timeout here; the call lasts until the show's outcome arrives.
        return deferred.await()
    }

    /**
     * Loads one [unit] of the native config and shows its ad in [layout] inside [core]: the unit's
     * adapter's network loader loads it, then binds the ad; the outcome goes to [listener].
     */
    suspend fun loadAdUnit(
        screen: String, core: IKWidgetAdViewCore, layout: IkmWidgetAdLayout, scriptName: String, unit: IKAdUnitDto,
        events: AdEventListener2?, listener: DelegatingAdShowListener
    ) {
        awaitReady()
        // The unit is matched by equality against each adapter's single unit and its adData. The
        // first adapter in priority order that holds it wins.
        val adapter = sortedAdapters().firstOrNull { it.single == unit || it.adData.orEmpty().contains(unit) }
        // No matching adapter passes null, which loaderFor maps to null.
        val loader = loaderFor(adapter?.adNetwork)
        if (loader == null) {
            listener.onAdShowFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
            return
        }
        // The script name given here reaches AdLoadCallback, unlike in loadAndShowAdNetwork.
        loader.loadSingleAd(scope, unit, AdLoadCallback(loader, scope, events, scriptName, screen, layout, core, listener))
    }

    /** A widget's native show failed: the backup show of [screen] runs on the controller's scope. */
    fun handleShowFail(
        screen: String, widgetDetail: IKSdkProdWidgetDetailDto?, core: IKWidgetAdViewCore, layout: IkmWidgetAdLayout,
        error: IKAdError, listener: AdShowListener, events: AdEventListener2?
    ) {
        // Returns at once, and the backup show runs on scope.
        CoroutineLauncher.launch(scope) { showAdNetworkBackup(error, widgetDetail, events, listener, core, layout, screen) }
    }

    /**
     * The backup show of [screen]: the native config's adapters in turn until one shows its ad;
     * with none shown, [listener] hears [error].
     */
    suspend fun showAdNetworkBackup(
        error: IKAdError, widgetDetail: IKSdkProdWidgetDetailDto?, events: AdEventListener2?, listener: AdShowListener,
        core: IKWidgetAdViewCore, layout: IkmWidgetAdLayout, screen: String
    ) {
        awaitReady()
        // Per-adapter failures are swallowed, so the listener hears exactly one failure: the
        // original error, after every adapter has failed.
        val shown = object : AdShowListener {
            override fun onAdShowed(ad: IKSdkBaseLoadedAd<*>?) = listener.onAdShowed(ad)
            override fun onAdShowFail(error: IKAdError) = Unit
            override fun onAdClick() = listener.onAdClick()
        }
        for (adapter in sortedAdapters()) {
            // Adapters whose network string matches no AdNetwork value are skipped.
            val network = AdNetwork.values().firstOrNull { it.value == adapter.adNetwork } ?: continue
            // Stops at the first adapter whose load-and-show returns true.
            if (loadAndShowAdNetwork(loaderFor(network.value), screen, core, layout, network, events, shown, widgetDetail)) return
        }
        // The error passed in is reported, not any adapter's own error.
        listener.onAdShowFail(error)
    }

    // ---- The widget show flow's names (ShowWidgetAdFlow, WidgetAdShowCallback) ----

    fun adMaxLoader(): NativeAdController2? = maxLoader()

    /** The show priorities of the ready native ads of all networks (see [prepareAds]). */
    suspend fun loadAdList(force: Boolean): List<SDKAdPriorityDto> =
        prepareAds(this, force).map { SDKAdPriorityDto(it.adNetwork, it.adPriority, it.showPriority) }

    /** Shows [adLoader]'s best cached ad of [screen] in [layout] inside [core] (its cached show). */
    fun showLoaded(
        adLoader: NativeAdController2, screen: String, core: IKWidgetAdViewCore, layout: IkmWidgetAdLayout,
        network: AdNetwork, events: AdEventListener2, listener: AdShowListener, widgetDetail: IKSdkProdWidgetDetailDto,
        countDown: kotlinx.coroutines.Job
    ) = adLoader.loadNativeAd(scope, screen, core, layout, events, listener)

    /** The flow's fallback: the backup adapter's show ([NativeAdShower2]); [listener] hears [error] when it can't. */
    suspend fun showFallback(
        error: IKAdError, widgetDetail: IKSdkProdWidgetDetailDto, events: AdEventListener2, listener: AdShowListener,
        core: IKWidgetAdViewCore, layout: IkmWidgetAdLayout, screen: String
    ) {
        // With no app context, the listener hears the error and nothing is shown.
        val context = ad.widget.show.AppContextHolder.getContext() ?: return listener.onAdShowFail(error)
        // NativeAdShower2 receives the error as well as the listener, screen, layout and events.
        NativeAdShower2(listener, error, context, screen, core, layout, events).show()
    }

    /**
     * Arguments swapped to match the other preloadAd overload.
     */
    fun preloadAd(listener: AdLoadListener2, placement: String) = preloadAd(placement, listener)

    /** A widget's show again (WidgetAdShowCallback's retry): the widget show [showNative]. */
    @JvmStatic
    fun showWidgetAdWithDefaults(
        controller: AdLoaderManager, screen: String, core: IKWidgetAdViewCore, layout: IkmWidgetAdLayout,
        widgetDetail: IKSdkProdWidgetDetailDto?, listener: AdShowListener, isBackup: Boolean, defaults: Int
    ) = controller.showNative(screen, core, layout, widgetDetail, listener)
}
