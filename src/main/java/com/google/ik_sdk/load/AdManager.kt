/*
 * Two entry paths drive it. loadAd(screen) resolves the screen's adapter label and loads by label
 * in a Main-scoped coroutine; showAd(activity, screen) refuses a show while isAdShowing is set,
 * loads first when no network holds a ready ad, then passes the candidates to showAdsSuspend, or
 * falls back to loadFailAds when nothing loaded. Network loaders are created lazily on first use
 * and looked up by network name through loaderFor. The suspend forms loadAd, loadAdFlag and
 * loadFirstAds wrap listener-based loads in a CompletableDeferred so coroutines can await them.
 */
package com.google.ik_sdk.load

import android.app.Activity
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.listener.AdLoadListener2
import com.google.ik_sdk.listener.AdShowCallback
import com.google.ik_sdk.loader.AdapterFactoryImpl
import com.google.ik_sdk.loader2.AdLoader2
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdsScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import kotlin.jvm.internal.Ref

/**
 * The interstitial manager. It loads a screen's interstitials through the waterfall of the
 * interstitial config (the enabled adapters of the screen's label, one network loader each, by show
 * priority), and shows the best ready ad of all networks (by ad priority, then show priority). Only
 * one show runs at a time.
 */
object AdManager {

    /**
     * SupervisorJob keeps one failed load or show coroutine from cancelling its siblings or the
     * scope; launches here start on the main thread unless they switch.
     */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private val showMutex = Mutex()

    /** The config and timers of the interstitial format. */
    @JvmField
    val controller = InterAdController()

    /** The Ad Manager network's interstitial loader. */
    private val adManagerLoader = lazy(CreateAdapterFactory.INSTANCE as () -> Any?)

    // The house network's interstitial loader (ads2.CustomAdImpl), the custom ad of a failed show
    private val customLoader = lazy(CreateCustomAdFactory.INSTANCE as () -> Any?)

    /** The AdMob network's interstitial loader. */
    private val admobLoader = lazy(CreateTrackerFactory.INSTANCE as () -> Any?)

    /** The FairBid network's interstitial loader (display.AdLoadController), when FairBid is there. */
    private val fairBidLoader = lazy(OptionalAdFactory.INSTANCE as () -> Any?)

    /** The AppLovin MAX network's interstitial loader (ads6.AdapterLoader), when AppLovin is there. */
    private val maxLoader = lazy(OptionalCustomAdFactory.INSTANCE as () -> Any?)

    /** True while an interstitial is on screen. */
    @Volatile
    var isAdShowing: Boolean = false

    /**
     * flush stores the given value as is; true marks a load round as still running.
     */
    @Volatile
    var isLoading: Boolean = false

    /** Set once the interstitial is the first (splash) ad's format and its first load started. */
    @Volatile
    var isEnabled: Boolean = false

    /**
     * Reads the controller's adConfig on every access, so it stays null until a config has been
     * stored there, for example by waitForResume.
     */
    val currentConfig: IKSdkBaseDto? get() = controller.adConfig

    fun mutex(): Mutex = showMutex

    /** The manager, as its Java callers reach it (splash NetworkChangeHandler). */
    @JvmField
    val instance: AdManager = this

    /** True when the device is online (the claim ad's network watch goes on only then). */
    fun isConnected(): Boolean =
        ad.widget.show.AppContextHolder.getContext()?.let { com.google.ik_sdk.common.NetworkUtils.isNetworkAvailable(it) } ?: false

    /**
     * The first call creates the Ad Manager loader through the lazy; later calls return that same
     * instance.
     */
    fun adManagerLoader(): AdapterFactoryImpl = adManagerLoader.value as AdapterFactoryImpl

    fun managerShower(): AdLoader2 = adManagerLoader()

    fun admobShower(): AdLoader2? = loaderFor(AdNetwork.AD_MOB.value)

    /**
     * lazyOf wraps a loader that is already resolved, so the lookup, and the first creation of the
     * AD_MAX loader, happens when adapterLoader() is called, not when .value is read.
     */
    fun adapterLoader(): Lazy<AdLoader2?> = lazyOf(loaderFor(AdNetwork.AD_MAX.value))

    fun adLoadController(): Lazy<AdLoader2?> = lazyOf(loaderFor(AdNetwork.AD_FAIR_BID.value))

    fun customAd(): AdLoader2? = loaderFor(AdNetwork.AD_IK.value)

    /** The loader of a network, or null when this build has none for it. */
    fun loaderFor(network: String?): AdLoader2? = when (network) {
        // Keys are the AdNetwork values' strings; a null or unknown name falls to else and yields
        // null.
        AdNetwork.AD_MANAGER.value -> adManagerLoader()
        AdNetwork.AD_MOB.value -> admobLoader.value as AdLoader2
        AdNetwork.AD_IK.value -> customLoader.value as AdLoader2
        // The FairBid and AD_MAX factories may yield no loader, hence the nullable casts; the
        // other three are cast as always present.
        AdNetwork.AD_FAIR_BID.value -> fairBidLoader.value as AdLoader2?
        AdNetwork.AD_MAX.value -> maxLoader.value as AdLoader2?
        else -> null
    }

    /**
     * message is invoked only inside AdLogger's lambda, so nothing is formatted unless AdLogger
     * runs it; every log variant below funnels here under the tag "InterAdManager".
     */
    fun log(name: String, message: () -> Any?) {
        AdLogger.log("InterAdManager") { "$name: ${message()}" }
    }

    fun logFlow(name: String, message: () -> Any?) = log(name, message)

    /** The log call of the manager's Java callbacks (manager, name, message). */
    @JvmStatic
    fun log(manager: AdManager, name: String, message: () -> Any?) = manager.log(name, message)

    fun logEvent(name: String, message: () -> Any?) = log(name, message)

    fun record(name: String, message: () -> Any?) = log(name, message)

    /** Ends a load round: the loading flag is cleared unless another round is still running. */
    fun flush(loading: Boolean) {
        isLoading = loading
    }

    /**
     * Adds the best ready ad of a network (if any) to the candidates of a show.
     */
    fun showFor(candidates: ArrayList<SDKAdPriorityDto>, network: AdNetwork, format: Int) {
        // A missing loader and a loader with no ready ad both give null, and nothing is added.
        // Example: a best AdMob ad with adPriority 3 and showPriority 1 adds
        // SDKAdPriorityDto(AdMob's value, 3, 1).
        val best = loaderFor(network.value)?.peekBestAd() ?: return
        candidates.add(SDKAdPriorityDto(network.value, best.adPriority, best.showPriority))
    }

    /** True when some network holds a ready interstitial. */
    fun hasReadyAd(): Boolean = AdNetwork.values().any { loaderFor(it.value)?.hasValidAd() == true }

    /**
     * The interstitial's readiness as the splash's checks ask it: true when some network holds a
     * valid interstitial ([fetch] is unused; stale ads are dropped as the caches are read).
     */
    suspend fun checkAvailability(fetch: Boolean): Boolean = hasReadyAd()

    /**
     * Loads the interstitials of a screen: the enabled adapters whose label is the screen's label
     * (the config's label when the screen has none), all networks at once.
     */
    @JvmStatic
    fun loadAd(screen: String, listener: AdLoadListener2) {
        log("loadAd") { "start $screen" }
        // Returns at once; the load runs in the Main scope through CoroutineLauncher, so the
        // listener hears the outcome later.
        CoroutineLauncher.launch(scope) {
            val label = controller.labelFor(screen)
            val attempted = loadAdsByLabel(listener, label)
            // Without an interstitial config the label's load reports nothing; the caller hears
            // that there is nothing to load, so a show waiting on it goes on.
            if (attempted && controller.adConfig == null) listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
        }
    }

    /**
     * After a failed show: the house (custom) interstitial is shown when one is ready, else the
     * SDK's own interstitial screen when it is configured (showCustom), else the failure goes to
     * the caller.
     */
    suspend fun loadFailAds(activity: Activity, screen: String, error: IKAdError, callback: AdShowCallback?) {
        val custom = customAd()
        if (custom == null || !custom.hasValidAd()) {
            log("showAds") { "no custom ad for $screen" }
            // ShowCustom, the SDK's own interstitial screen, when it is configured
            if (com.google.ik_sdk.ads.showCustomInterstitial(activity, callback)) return
            // The caller receives the error of the failed attempt itself, not a new code, so it
            // can see why that attempt failed.
            callback?.onAdShowFail(error)
            return
        }
        // The custom show gets a new AdShowListener with a fresh, empty job holder, separate from
        // any holder of the show that failed.
        custom.show(scope, activity, screen, AdsScriptName.INTERSTITIAL_IKAD_INAPP_NORMAL.value,
            AdShowListener(Ref.ObjectRef<Any?>(), callback, true, false, activity))
    }

    /** The show after a failed show as its Java frame (ShowAdContinuation) names it: [loadFailAds]. */
    suspend fun showAd(activity: Activity, screen: String, error: IKAdError, listener: AdShowCallback?) =
        loadFailAds(activity, screen, error, listener)

    /**
     * Loads one step of the first ads (the given adapters, all at once); the outcome goes to
     * [listener] once every adapter has ended.
     */
    suspend fun loadChain(adapters: List<IKAdapterDto>, listener: AdLoadListener2) =
        FirstAdsLoader(adapters, listener).load()

    /**
     * The first-ads steps wait here before they read [currentConfig]: the interstitial config is
     * read from the SDK's store (retried while it is missing, see [InterAdController.preloadAd]).
     */
    suspend fun waitForResume() {
        controller.preloadAd()
    }

    /**
     * The 'nfx' step of the first ads (as LoadSequenceJob runs it): waits for the interstitial
     * config, then gives its enabled 'nfx' adapters by show priority (frame: HandleFxContinuation).
     */
    suspend fun handleFx(): List<IKAdapterDto>? {
        waitForResume()
        // Null when no config is held or the config has no adapter list; an empty list when no
        // enabled adapter has the label "nfx".
        return currentConfig?.adapters?.filter { it.enable && it.label == "nfx" }?.sortedWith(AdapterPriorityComparator())
    }

    /** Loads the screen's interstitials again after a show, so the next show has one ready. */
    fun addLoadCallback(callback: AdLoadListener2, screen: String) = loadAd(screen, callback)

    /**
     * Shows the best ready interstitial for the screen. With none ready, the screen's waterfall is
     * loaded first; the outcome goes to [callback]: shown, then dismissed, or failed.
     */
    @JvmStatic
    fun showAd(activity: Activity, screen: String, callback: AdShowCallback?) {
        log("showAd") { "start $screen" }
        // Checked before launching, so an overlapping call fails at once with OTHER_ADS_SHOWING
        // and no load starts.
        if (isAdShowing) {
            callback?.onAdShowFail(IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING))
            return
        }
        // The same holder goes to both the listener and showAdsSuspend, so both see whatever is
        // stored in it.
        val jobHolder = Ref.ObjectRef<Any?>()
        val showListener = AdShowListener(jobHolder, callback, true, false, activity)
        CoroutineLauncher.launch(scope) {
            // Loads first only when no network has a ready ad; with one ready, the show starts
            // without waiting on any load.
            if (!hasReadyAd()) {
                // The deferred turns the listener into a value the coroutine can await; complete
                // ignores any later outcome, so only the first callback counts.
                val loaded = kotlinx.coroutines.CompletableDeferred<IKAdError?>()
                loadAd(screen, object : AdLoadListener2 {
                    override fun onAdLoaded() {
                        loaded.complete(null)
                    }

                    override fun onAdLoadFail(error: IKAdError) {
                        loaded.complete(error)
                    }
                })
                val error = loaded.await()
                // A failed load is still ignored when some network became ready meanwhile, for
                // example when the label's load fails but another network's earlier request has
                // finished, so the show goes on.
                if (error != null && !hasReadyAd()) {
                    log("showAd") { "no ad for $screen: $error" }
                    // A show without an ad fails as a network show does (loadFailAds)
                    loadFailAds(activity, screen, error, callback)
                    return@launch
                }
            }
            showAdsSuspend(ArrayList(), jobHolder, null, activity, screen, showListener)
        }
    }

    // The compiled forms the load frames re-enter (LoadAdContinuation, LoadAdFlagContinuation,
    // ShowAdsContinuation), on the live loads.

    /** Loads the interstitials of the app's label (as [loadAd] of a screen) and waits; null when one loaded. */
    suspend fun loadAd(): IKAdError? = awaitLoad { loadAd("", it) }

    /** Loads the interstitials unless one is ready; [flag]: load anyway. Null when an ad is ready. */
    suspend fun loadAdFlag(flag: Boolean): IKAdError? = if (!flag && hasReadyAd()) null else loadAd()

    /**
     * One network's step of a show: its enabled adapters load ([loadChain]) when it has no ready
     * ad, then its best ready ad (if any) joins [candidates] ([showFor]).
     */
    @JvmStatic
    suspend fun loadFirstAds(candidates: ArrayList<SDKAdPriorityDto>?, network: AdNetwork?, format: Int) {
        // A null list or network makes this step a no-op, with no candidate added.
        if (candidates == null || network == null) return
        // Loads only when this network's loader is missing or holds no valid ad; a ready ad goes
        // straight to showFor.
        if (loaderFor(network.value)?.hasValidAd() != true) {
            logFlow("loadFirstAdInner", LoadFirstAdInnerStartLog.INSTANCE as () -> Any?)
            // Unlike loadAd, adapters are picked by network, not by label: every enabled adapter
            // of this network in the current config.
            val adapters = currentConfig?.adapters?.filter { it.enable && it.adNetwork == network.value }.orEmpty()
            // With no such adapter the step fails at once with NO_DATA_TO_LOAD_AD and nothing
            // loads; the error only picks which log line follows, and showFor runs either way.
            val error = if (adapters.isEmpty()) IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD) else awaitLoad { loadChain(adapters, it) }
            logFlow("loadFirstAdInner", (if (error == null) LoadFirstAdInnerLoadedLog.INSTANCE else LoadFirstAdInnerFailLog.INSTANCE) as () -> Any?)
        }
        showFor(candidates, network, format)
    }

    /** Starts a load with a listener and waits for its outcome: null when loaded, else the failure. */
    private suspend fun awaitLoad(start: suspend (AdLoadListener2) -> Unit): IKAdError? {
        // Completes with null on a load and with the error on a failure; any outcome after the
        // first is dropped by complete. If start never reports, await suspends until the coroutine
        // is cancelled.
        val outcome = kotlinx.coroutines.CompletableDeferred<IKAdError?>()
        // start runs before await, so a listener that reports synchronously has already completed
        // the deferred and await returns at once.
        start(object : AdLoadListener2 {
            override fun onAdLoaded() {
                outcome.complete(null)
            }

            override fun onAdLoadFail(error: IKAdError) {
                outcome.complete(error)
            }
        })
        return outcome.await()
    }
}
