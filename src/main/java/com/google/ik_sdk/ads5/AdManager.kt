/*
 * All loads funnel into awaitLoad, which waits for the first load callback and returns null or the
 * error; loadAds, handleFx and loadFirstAdInner differ only in which adapters they pick. Shows
 * share one flag, AppOpenAd2.isShowing: showAd refuses while it is set and sets it before loading,
 * and showError clears it whenever the custom screen cannot show or ends. Network loaders are
 * created lazily on first use, which loaderFor, hasReadyAd and prepareAds all trigger.
 */
package com.google.ik_sdk.ads5

import android.app.Activity
import android.content.Context
import com.google.ik_sdk.admob.AdMobAdapter2
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.database.ConfigRepository
import com.google.ik_sdk.listener.AdEventListener3
import com.google.ik_sdk.listener.AdLoadListener2
import com.google.ik_sdk.loader.AppOpenLoader
import com.google.ik_sdk.loader2.AdLoader2
import com.dortalor.android.sdk.activity.IkmOpenAdActivity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlin.jvm.internal.Ref

/** The show listener type of the open ad's network shows (ads5 AdShowListener is one). */
typealias AdShowCallback = com.google.ik_sdk.listener.AdShowEventListener

/**
 * The open-ad manager ("IKOpenAdC"): the networks' app-open loaders (AdMob, Ad Manager, the SDK's
 * house network; MAX when this build has it), the open config of [AppOpenAd2.controller], and
 * the show: one at a time under [showMutex], the best ready ad of the networks (top ad priority,
 * then show priority). A failed show goes to [showError]: the SDK's own open screen
 * (IkmOpenAdActivity, "showCustom") when the custom open ad is configured, else the failure.
 */
object AdManager {

    /**
     * Tag for every line written through log and its aliases.
     */
    private const val TAG = "IKOpenAdC"

    /**
     * Shows and reloads launched on this scope belong to the controller, so they keep running
     * after the calling coroutine ends.
     */
    @JvmField
    val scope: CoroutineScope = AppOpenAd2.controller.scope

    /**
     * Handed out by showMutex; the methods here never lock it themselves, so serialising shows is
     * left to the callers that take it.
     */
    private val mutex = Mutex()

    /** The AdMob network's app-open loader. */
    private val admobLoader = lazy(ProviderSupplier.INSTANCE as () -> Any?)

    /** The Ad Manager network's app-open loader. */
    private val adManagerLoader = lazy(AdFactorySupplier.INSTANCE as () -> Any?)

    /** The SDK's house network's open loader (ads2.AdSdkNetwork). */
    @JvmField
    val ikAdapter: Lazy<AdLoader2?> = lazy { AdControllerSupplier.INSTANCE.invoke() as AdLoader2? }

    /**
     * Returns the Lazy itself without creating the loader; only reading .value creates it, and
     * maxAdapterLazy works the same way.
     */
    val ikAdapterLazy: Lazy<AdLoader2?> get() = ikAdapter

    /** The MAX app-open loader (ads6.MaxAppOpenAdapter), when the AppLovin SDK is in the app. */
    @JvmField
    val maxAdapter: Lazy<AdLoader2?> = lazy { OptionalAdSupplier.INSTANCE.invoke() as AdLoader2? }

    val maxAdapterLazy: Lazy<AdLoader2?> get() = maxAdapter

    @Volatile
    private var loading = false

    fun showMutex(): Mutex = mutex

    fun admobAdapter(): AdMobAdapter2 = admobLoader.value as AdMobAdapter2

    fun adMobAdapter(): AdMobAdapter2 = admobAdapter()

    fun adManagerAdapter(): AppOpenLoader = adManagerLoader.value as AppOpenLoader

    /** The open loaders this build has, by network. */
    fun loaderFor(network: String?): AdLoader2? = when (network) {
        // Each branch reads a lazy, so the first lookup of a network creates its loader. Kotlin's
        // default lazy is synchronized, so concurrent first calls still share one instance. A null
        // or unknown network, or an absent MAX loader, gives null.
        AdNetwork.AD_MOB.value -> admobAdapter()
        AdNetwork.AD_MANAGER.value -> adManagerAdapter()
        AdNetwork.AD_MAX.value -> maxAdapter.value
        AdNetwork.AD_IK.value -> ikAdapter.value
        else -> null
    }

    /** Shown state: shared with [AppOpenAd2], so the other full-screen formats see it. */
    fun setShowing(showing: Boolean) {
        // Writes the flag that showAd checks, so setting it here is what makes a second showAd
        // fail with OTHER_ADS_SHOWING.
        AppOpenAd2.isShowing = showing
    }

    fun setLoading(value: Boolean) {
        loading = value
    }

    fun log(name: String, message: () -> Any?) {
        // Every manager line goes to AdLogger under TAG, with the caller's name attached.
        AdLogger.log(TAG, NamedLazyMessage(name, message))
    }

    /**
     * trace and logShowAdsMessage are plain aliases of log.
     */
    fun trace(name: String, message: () -> Any?) = log(name, message)

    fun logShowAdsMessage(name: String, message: () -> Any?) = log(name, message)

    /**
     * Static for Java callers; logFor and logMessage just forward to the given manager's log.
     */
    @JvmStatic
    fun logFor(manager: AdManager, name: String, message: () -> Any?) = manager.log(name, message)

    fun logMessage(manager: AdManager, name: String, message: () -> Any?) = manager.log(name, message)

    /** Reads the stored open config into [AppOpenAd2.controller]. */
    suspend fun loadConfig() {
        AppOpenAd2.controller.preloadAd()
    }

    fun getBase(): IKSdkBaseDto? = AppOpenAd2.controller.adConfig

    /** Adds the best ready ad of a network (if any) to the candidates of a show. */
    fun prepareAds(candidates: ArrayList<SDKAdPriorityDto>, network: AdNetwork, format: Int) {
        // With no loader for the network, or no ad from peekBestAd, candidates stays unchanged.
        val best = loaderFor(network.value)?.peekBestAd() ?: return
        // The candidate carries the ad's own adPriority and showPriority, which the show ranks on;
        // each call appends, so calling it twice for one network lists that network twice.
        candidates.add(SDKAdPriorityDto(network.value, best.adPriority, best.showPriority))
    }

    /**
     * Checks every AdNetwork value and creates each loader on first use; networks with no loader
     * here count as not ready, and one valid ad anywhere makes the answer true.
     */
    fun hasReadyAd(): Boolean = AdNetwork.values().any { loaderFor(it.value)?.hasValidAd() == true }

    /** Loads the given adapters all at once; [listener] hears loaded when one of them loaded. */
    suspend fun loadAdapters(adapters: List<IKAdapterDto>, listener: AdLoadListener2) {
        setLoading(true)
        AdaptersLoadAllTask(adapters, listener).run()
    }

    /** Loads the open config's adapters (else the open backup adapter); null when one loaded. */
    suspend fun loadAds(): IKAdError? {
        // An adapter that names its one unit as `single` loads that unit (AdLoader2.load).
        val adapters = AppOpenAd2.controller.adaptersToLoad()
        // An empty adapter list fails at once with NO_DATA_TO_LOAD_AD, and no load starts.
        if (adapters.isEmpty()) return IKAdError(com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
        return awaitLoad(adapters)
    }

    /** Loads [adapters] all at once; null when one of them loaded, else the failure. */
    private suspend fun awaitLoad(adapters: List<IKAdapterDto>): IKAdError? {
        // The deferred turns the listener callbacks into a return value: the first callback
        // completes it, and later ones are ignored because complete does nothing on a finished
        // deferred.
        val outcome = CompletableDeferred<IKAdError?>()
        loadAdapters(adapters, object : AdLoadListener2 {
            override fun onAdLoaded() {
                outcome.complete(null)
            }

            override fun onAdLoadFail(error: IKAdError) {
                outcome.complete(error)
            }
        })
        // Suspends until that first callback; if neither onAdLoaded nor onAdLoadFail ever arrives,
        // the caller waits until its coroutine is cancelled.
        return outcome.await()
    }

    /** Loads the open ads unless one is ready; [force]: load anyway. Null when an ad is ready. */
    suspend fun loadAds(force: Boolean): IKAdError? = if (!force && hasReadyAd()) null else loadAds()

    /** Waits for the open config (read from the SDK database when not held yet); true when there is one. */
    suspend fun awaitReady(): Boolean {
        // The config is read from storage only when none is held; for example, a call made with a
        // config already loaded skips loadConfig and returns true.
        if (getBase() == null) loadConfig()
        return getBase() != null
    }

    /** Loads the open adapters of the resume notification ("nfx"); null when one loaded. */
    suspend fun handleFx(): IKAdError? {
        log("handleFx", HandleFxName.INSTANCE as () -> Any?)
        // The result is not needed here: without a config, the adapter list below comes out empty
        // and the call fails with NO_DATA_TO_LOAD_AD.
        awaitReady()
        // Only enabled adapters labelled "nfx" load, in the order EnableSortComparator sets;
        // adapters with any other label are left out.
        val adapters = getBase()?.adapters?.filter { it.enable && it.label == "nfx" }
            ?.sortedWith(EnableSortComparator() as Comparator<IKAdapterDto>).orEmpty()
        if (adapters.isEmpty()) return IKAdError(com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
        log("handleFx", LoadAdName.INSTANCE as () -> Any?)
        return awaitLoad(adapters)
    }

    /**
     * One network's step of a first show: its open adapters load when it has no ready ad, then its
     * best ready ad (if any) joins [networks], the candidates of the show.
     */
    @JvmStatic
    suspend fun loadFirstAdInner(manager: AdManager, networks: ArrayList<SDKAdPriorityDto>?, adNetwork: AdNetwork?, format: Int) {
        // A missing list or network ends the step with no load and no candidate.
        if (networks == null || adNetwork == null) return
        // Loading is skipped when the network already holds a valid ad; a network without a loader
        // counts as holding none, so it still tries its adapters.
        if (manager.loaderFor(adNetwork.value)?.hasValidAd() != true) {
            manager.log("loadFirstAdInner", LoadInnerStartName.INSTANCE as () -> Any?)
            // Adapters are picked by network, not by label: for AdMob, only enabled adapters whose
            // adNetwork equals AdMob's value load.
            val adapters = manager.getBase()?.adapters?.filter { it.enable && it.adNetwork == adNetwork.value }.orEmpty()
            val error = if (adapters.isEmpty()) IKAdError(com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode.NO_DATA_TO_LOAD_AD) else manager.awaitLoad(adapters)
            // The outcome of the load is only logged; either way the step goes on.
            manager.log("loadFirstAdInner", (if (error == null) LoadInnerLoadedName.INSTANCE else LoadInnerFailName.INSTANCE) as () -> Any?)
        }
        // Runs after any load, so a network joins the candidates only if it has a ready ad by now,
        // whatever the load returned.
        manager.prepareAds(networks, adNetwork, format)
    }

    /** The show's failure path (see [showError]); a context that is no activity hears the failure. */
    @JvmStatic
    suspend fun showAdFlow(manager: AdManager, context: Context?, error: IKAdError?, listener: AdEventListener3?) {
        // Without a listener there is no one to report to, so nothing happens, not even the custom
        // screen.
        if (listener == null) return
        // A missing error is reported as SHOWING_FAIL.
        val failure = error ?: IKAdError(com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode.SHOWING_FAIL)
        // Only an Activity can host the custom open screen; any other context, or null, gets the
        // failure directly.
        if (context is Activity) manager.showError(context, failure, listener) else listener.onAdShowFail(failure)
    }

    /** After a show ended for [screen]: the open ads load again, so the next show has one ready. */
    fun registerCallback(listener: AdLoadListener2, screen: String) {
        log("registerCallback") { "reload after $screen" }
        // The reload runs on the manager's scope and this call returns at once; if loadAds throws,
        // CoroutineLauncher logs it and listener hears nothing.
        CoroutineLauncher.launch(scope) {
            val error = loadAds()
            if (error == null) listener.onAdLoaded() else listener.onAdLoadFail(error)
        }
    }

    /**
     * Shows the best ready open ad over [activity] for [screen]; with none ready the open ads are
     * loaded first. [listener] hears showed then dismissed, or one failure (after a failed network
     * show, the SDK's own open screen may stand in: [showError]).
     */
    suspend fun showAd(activity: Activity, screen: String, listener: AdEventListener3) {
        // The shared flag refuses a show while another open show is under way, including one that
        // is still loading.
        if (AppOpenAd2.isShowing) {
            listener.onAdShowFail(IKAdError(com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode.OTHER_ADS_SHOWING))
            return
        }
        // Set before the load so that a second showAd during the load is refused too; showError
        // clears it on failure.
        setShowing(true)
        // The load result is only logged; the show is launched even when the load failed, leaving
        // the no-ad case to showAds.
        if (!hasReadyAd()) {
            val error = loadAds()
            log("showAd") { "load for $screen: ${error ?: "loaded"}" }
        }
        // The same holder goes to showAds and to AdShowListener, so both work on one job
        // reference.
        val jobHolder = Ref.ObjectRef<Any?>()
        // showAd returns as soon as the show is launched; the outcome reaches listener through
        // AdShowListener, not through this call.
        CoroutineLauncher.launch(scope) {
            showAds(ArrayList(), jobHolder, null, activity, screen, AdShowListener(jobHolder, listener, activity), this@AdManager)
        }
    }

    /**
     * After a failed show: the SDK's own open screen ("ik_native_ct_op") when the custom open ad
     * is configured and the screen can take it, else the failure goes to [listener].
     */
    suspend fun showError(activity: Activity, error: IKAdError, listener: AdEventListener3) {
        log("showAds", ShowCustomStartMessage.INSTANCE as () -> Any?)
        val custom = ConfigRepository.getInstance()?.getCustomNclDetail("ik_native_ct_op")
        // The custom screen needs its configured detail and a live activity; a finishing or
        // destroyed activity is refused.
        if (custom == null || activity.isFinishing || activity.isDestroyed) {
            log("showAds", ShowCustomCantShowMessage.INSTANCE as () -> Any?)
            // The flag is cleared before the listener hears the failure, so a listener that starts
            // another show at once is not refused.
            setShowing(false)
            listener.onAdShowFail(error)
            return
        }
        setShowing(true)
        // Delegation forwards every callback unchanged, except that dismiss and failure first
        // clear the showing flag for the same reason as above.
        IkmOpenAdActivity.show(activity, object : AdEventListener3 by listener {
            override fun onAdDismiss() {
                setShowing(false)
                listener.onAdDismiss()
            }

            override fun onAdShowFail(error: IKAdError) {
                setShowing(false)
                listener.onAdShowFail(error)
            }
        })
    }
}

/** The show's early report of the chosen ad's show priority (before the network shows it). */
fun AdEventListener3.onShow(showPriority: Int) = onAdShowed(showPriority)
