/*
 * Runs the banner flow over five network loaders. It reads the banner config, turns the screen's
 * adapters into sorted ad units, and tries each unit in turn until one loads and shows. showAd
 * launches showAdIfValid on the controller scope, which calls loadAndShowAd, which calls
 * showWithNetwork for each unit; that picks a loader and suspends in loadAndShow until a
 * CompletableDeferred is completed. Each dead end (ads disabled, missing context, no adapters, no
 * units, every unit failed) either reports failure or goes to showBackupAd. Each loader is created
 * once and shared by the show path and the readiness queries getReadyAdPriorities and isAdReady.
 */
package com.google.ik_sdk.banner

import android.view.ViewGroup
import ad.widget.show.AppContextHolder
import com.google.ik_sdk.admob.AdMobBannerLoader
import com.google.ik_sdk.ads2.AdHolder
import com.google.ik_sdk.ads6.AdLoaderFallback
import com.google.ik_sdk.loader2.AdController
import com.google.ik_sdk.loader2.AdLoader2 as AdController2
import com.google.ik_sdk.ads3.AdRegistry
import com.google.ik_sdk.database.ConfigRepository
import com.google.ik_sdk.display.FairBidLoader
import com.google.ik_sdk.listener.AdEventListener2 as AdLoadCallback
import com.google.ik_sdk.listener.AdShowListener
import com.google.ik_sdk.loader.AdManagerProvider
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.AdapterInitializer
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

internal object BannerController : AdController() {

    /**
     * Kotlin's lazy caches whatever getInstance returns, including null, so a loader that is
     * missing on first access stays missing for the life of the object.
     */
    val fairBidLoaderLazy = lazy<FairBidLoader?> { FairBidLoader.getInstance() }
    fun findFairBidLoader(): FairBidLoader? {
        return fairBidLoaderLazy.value
    }

    /**
     * Built by its constructor, so unlike the singleton-backed loaders this one is never null, and
     * callers use it without null checks.
     */
    val adManagerLoaderLazy = lazy { AdManagerProvider() }
    fun findAdManagerLoader(): AdManagerProvider {
        return adManagerLoaderLazy.value
    }

    val ikLoaderLazy = lazy<AdHolder?> { AdHolder.getInstance() }
    fun findIkLoader(): AdHolder? {
        return ikLoaderLazy.value
    }

    val maxLoaderLazy = lazy<AdLoaderFallback?> { AdLoaderFallback.getInstance() }
    fun findMaxLoader(): AdLoaderFallback? {
        return maxLoaderLazy.value
    }

    val adMobLoaderLazy = lazy { AdMobBannerLoader() }
    fun findAdMobLoader(): AdMobBannerLoader {
        return adMobLoaderLazy.value
    }

    /**
     * This loader order (FairBid, AdManager, IK, Max, AdMob) is separate from the network order
     * used by getReadyAdPriorities and isAdReady below.
     */
    override fun getPrimaryLoader(): AdController2? = findFairBidLoader()

    override fun getSecondaryLoader(): AdController2 = findAdManagerLoader()

    override fun getTertiaryLoader(): AdController2? = findIkLoader()

    override fun getQuaternaryLoader(): AdController2? = findMaxLoader()

    override fun getQuinaryLoader(): AdController2 = findAdMobLoader()

    /**
     * Returns the cached banner adapter straight away, with none of the waiting or retries done by
     * preloadAd.
     */
    override suspend fun preloadAdFallback(): Any? = AdRegistry.bannerAdapter

    // Reads the banner config, retrying twice with a one second pause while it is still missing.
    override suspend fun preloadAd(): IKSdkBaseDto? {
        // The ?.let writes adConfig only on a non-null read, so a value stored by an earlier call
        // survives a failed read, and the method returns at once when one is already set.
        ConfigRepository.getInstance()?.getBannerDto()?.let { adConfig = it }
        if (adConfig == null) {
            delay(1000L)
            ConfigRepository.getInstance()?.getBannerDto()?.let { adConfig = it }
        }
        if (adConfig != null) {
            return adConfig
        }
        // Worst case is three reads and about two seconds of suspension: read, wait, read, wait,
        // read.
        delay(1000L)
        // If the repository itself is gone on the last try, the current adConfig (possibly null)
        // is returned without a third read.
        val repository = ConfigRepository.getInstance() ?: return adConfig
        repository.getBannerDto()?.let { adConfig = it }
        return adConfig
    }

    /**
     * Fills one list with AdMob, then AdManager, Max, IK and FairBid entries, in that order, all
     * with flags 8; nothing here sorts by priority.
     */
    suspend fun getReadyAdPriorities(checkValid: Boolean): ArrayList<SDKAdPriorityDto> {
        val result = ArrayList<SDKAdPriorityDto>()
        addReadyAdPriorities(checkValid, result, AdNetwork.AD_MOB, 8)
        addReadyAdPriorities(checkValid, result, AdNetwork.AD_MANAGER, 8)
        addReadyAdPriorities(checkValid, result, AdNetwork.AD_MAX, 8)
        addReadyAdPriorities(checkValid, result, AdNetwork.AD_IK, 8)
        addReadyAdPriorities(checkValid, result, AdNetwork.AD_FAIR_BID, 8)
        return result
    }

    suspend fun addReadyAdPriorities(
        checkValid: Boolean,
        result: ArrayList<SDKAdPriorityDto>,
        network: AdNetwork,
        flags: Int
    ) {
        // A missing Max, IK or FairBid loader, or any other network value, contributes an empty
        // list rather than failing.
        val ads = when (network) {
            AdNetwork.AD_MOB -> findAdMobLoader().getReadyAds(checkValid, flags)
            AdNetwork.AD_MANAGER -> findAdManagerLoader().getReadyAds(checkValid, flags)
            AdNetwork.AD_MAX -> findMaxLoader()?.getReadyAds(checkValid, flags) ?: emptyList()
            AdNetwork.AD_IK -> findIkLoader()?.getReadyAds(checkValid, flags) ?: emptyList()
            AdNetwork.AD_FAIR_BID -> findFairBidLoader()?.getReadyAds(checkValid, flags) ?: emptyList()
            else -> emptyList()
        }
        val iterator = ads.iterator()
        while (iterator.hasNext()) {
            // runCatching turns an exception from the iterator into a null entry, which ends the
            // scan like an entry without a view.
            val ad = runCatching { iterator.next() }.getOrNull()
            val loadedView = ad?.loadedAd as ViewGroup?
            // Stops at the first entry without a loaded view.
            if (ad == null || loadedView == null) {
                break
            }
            // Example: AdMob returns [A loaded, B without a view, C loaded]; only A is added, as
            // (AdMob value, A.adPriority, A.showPriority), because the scan stops at B.
            result.add(SDKAdPriorityDto(network.value, ad.adPriority, ad.showPriority))
        }
    }

    fun showAd(
        screen: String,
        adView: IKWidgetAdViewCore,
        itemAds: IKSdkProdWidgetDetailDto,
        listener: AdShowListener?,
        checkValid: Boolean = false,
        isReload: Boolean = true
    ) {
        BannerShowOptions().enabled = false
        BannerShowOptions().enabled = checkValid
        AdLogger.log("BannerController") { "showAd: called" }
        // The caller's listener is wrapped to act as the load callback for every network tried
        // below.
        val loadListener = NetworkEventForwarder(listener)
        // Returns at once; the work runs on Dispatchers.Default, and showAdIfValid is always
        // passed true here, so its invalid branch is not reached from this path.
        CoroutineLauncher.launch(controllerScope, Dispatchers.Default) {
            showAdIfValid(true, listener, screen, adView, loadListener, isReload, itemAds)
        }
    }

    /** The widget's entry: shows the screen's banner in [adViewGroup]; a recall does not retry. */
    fun showBanner(
        scrId: String,
        adViewGroup: IKWidgetAdViewCore,
        widgetAds: IKSdkProdWidgetDetailDto,
        listener: AdShowListener?,
        isRecall: Boolean = false
    ) = showAd(scrId, adViewGroup, widgetAds, listener, isReload = !isRecall)

    /**
     * Reports NOT_VALID_ADS_TO_SHOW immediately when isValid is false; otherwise it starts the
     * load-and-show flow.
     */
    suspend fun showAdIfValid(
        isValid: Boolean,
        listener: AdShowListener?,
        screen: String,
        adView: IKWidgetAdViewCore,
        loadListener: NetworkEventForwarder,
        isReload: Boolean,
        itemAds: IKSdkProdWidgetDetailDto
    ) {
        if (!isValid) {
            listener?.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            return
        }
        AdLogger.log("BannerController") { "showAd: start load and show" }
        // A shared mutable counter starting at 1, handed by reference to
        // BannerControllerAdListener so the listener can read and change the attempt count across
        // callbacks.
        val showAttempt = Ref.IntRef()
        showAttempt.element = 1
        loadAndShowAd(
            screen,
            adView,
            loadListener,
            BannerControllerAdListener(listener, screen, isReload, showAttempt, adView, itemAds),
            itemAds,
            IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
        )
    }

    /**
     * Shows an ad that is already loaded; the BannerJobAdListener is tied to the given job, so
     * show events can act on that job.
     */
    fun showLoadedAd(
        loader: BannerAdLoader,
        screen: String,
        adView: IKWidgetAdViewCore,
        network: AdNetwork,
        loadListener: NetworkEventForwarder,
        listener: AdShowListener?,
        itemAds: IKSdkProdWidgetDetailDto,
        job: Job
    ) {
        AdLogger.log("BannerController") { "showLoadedAd: start" }
        AdLogger.log("BannerController") { "showLoadedAd: show ad" }
        loader.showAd(
            controllerScope,
            screen,
            adView,
            loadListener,
            BannerJobAdListener(listener, job, screen, itemAds, adView, loadListener)
        )
    }

    /**
     * Each step below needs the one before it: ads must be allowed and a context present before
     * the config is read, and adapters are initialized before their units are sorted.
     */
    suspend fun loadAndShowAd(
        screen: String,
        adView: IKWidgetAdViewCore,
        loadCallback: AdLoadCallback,
        showListener: AdShowListener,
        itemAds: IKSdkProdWidgetDetailDto,
        error: IKAdError
    ) {
        AdLogger.log("BannerController") { "loadAndShowAd: start" }
        // When ads are disabled, failure is reported directly and the backup flow is skipped.
        if (!PremiumChecker.canShowAds()) {
            showListener.onAdShowFail(error)
            AdLogger.log("BannerController") { "loadAndShowAd: ads not enabled, $error" }
            return
        }
        // Only checks that an application context exists right now; the weak reference is dropped
        // immediately.
        if (WeakReference(AppContextHolder.getContext()?.applicationContext).get() == null) {
            showListener.onAdShowFail(error)
            AdLogger.log("BannerController") { "loadAndShowAd: context not valid" }
            return
        }
        // May suspend for up to about two seconds while the config is retried.
        val config = preloadAd()
        // Null or empty adapters in the config go to the backup ad, as do an empty sorted list for
        // this screen and an empty unit list below.
        if (config?.adapters.isNullOrEmpty()) {
            showBackupAd(screen, itemAds, adView, error, showListener, loadCallback)
            AdLogger.log("BannerController") { "loadAndShowAd: no adapters in config" }
            return
        }
        val adapters = getSortedAdapters(screen)
        if (adapters.isNullOrEmpty()) {
            showBackupAd(screen, itemAds, adView, error, showListener, loadCallback)
            return
        }
        adapters.forEach { AdapterInitializer.initAdapter(it) }
        // Sorting runs on Dispatchers.Default, off the calling thread.
        val adUnits = withContext(Dispatchers.Default) {
            BannerAdUnitSorter.sortAdUnits(adapters)
        }
        if (adUnits.isEmpty()) {
            showBackupAd(screen, itemAds, adView, error, showListener, loadCallback)
            AdLogger.log("BannerController") { "loadAndShowAd: no ad units" }
            return
        }
        // Units are tried strictly one after another, because showWithNetwork suspends until that
        // unit's result is known. The first true returns without a backup; if none succeeds, the
        // backup runs.
        for ((network, adUnit) in adUnits) {
            // Each unit gets its own AdShowListenerProxy around the same outer listener.
            if (showWithNetwork(screen, adView, network, adUnit, loadCallback, AdShowListenerProxy(showListener))) {
                return
            }
        }
        showBackupAd(screen, itemAds, adView, error, showListener, loadCallback)
        AdLogger.log("BannerController") { "loadAndShowAd: all ad units failed" }
    }

    /**
     * Matches the network string against each AdNetwork value. AdMob and AdManager always have a
     * loader; the other three return false when their loader is null, without calling the
     * listener.
     */
    suspend fun showWithNetwork(
        screen: String,
        adView: IKWidgetAdViewCore,
        network: String,
        adUnit: IKAdUnitDto,
        loadCallback: AdLoadCallback,
        showListener: AdShowListener
    ): Boolean {
        AdLogger.log("BannerController") { "showWithNetwork: start" }
        if (network == AdNetwork.AD_MOB.value) {
            return loadAndShow(findAdMobLoader(), screen, adView, "", adUnit, loadCallback, showListener)
        }
        if (network == AdNetwork.AD_MANAGER.value) {
            return loadAndShow(findAdManagerLoader(), screen, adView, "", adUnit, loadCallback, showListener)
        }
        if (network != AdNetwork.AD_MAX.value) {
            if (network == AdNetwork.AD_FAIR_BID.value) {
                val loader = findFairBidLoader() ?: return false
                return loadAndShow(loader, screen, adView, "", adUnit, loadCallback, showListener)
            }
            if (network == AdNetwork.AD_IK.value) {
                val loader = findIkLoader() ?: return false
                return loadAndShow(loader, screen, adView, "", adUnit, loadCallback, showListener)
            }
            // An unknown network string is reported as NO_DATA_TO_LOAD_AD and returns false, so
            // the caller goes on to the next unit.
            showListener.onAdShowFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return false
        }
        val loader = findMaxLoader() ?: return false
        return loadAndShow(loader, screen, adView, "", adUnit, loadCallback, showListener)
    }

    /**
     * Bridges the callback-based loader into a suspending call: DeferredShowListener completes the
     * deferred, and the awaited value tells the caller whether this unit succeeded.
     */
    suspend fun loadAndShow(
        loader: BannerAdLoader,
        screen: String,
        adView: IKWidgetAdViewCore,
        placement: String,
        adUnit: IKAdUnitDto,
        loadCallback: AdLoadCallback,
        showListener: AdShowListener
    ): Boolean {
        val deferred = CompletableDeferred<Boolean>()
        val scope = controllerScope
        val deferredListener = DeferredShowListener(deferred, showListener)
        loader.logDebug("showAd load 1")
        val callback = LoadThenShowCallback(loader, scope, loadCallback, deferredListener, adView, placement, screen)
        // The requested size is the widget's current width and height, which an Android view
        // reports as 0 before layout. LoadThenShowCallback chains the show onto a finished load.
        loader.loadAd(scope, screen, IKSdkViewSize(adView.width, adView.height), adUnit, callback)
        return deferred.await()
    }

    fun showBackupAd(
        screen: String,
        itemAds: IKSdkProdWidgetDetailDto,
        adView: IKWidgetAdViewCore,
        error: IKAdError,
        showListener: AdShowListener?,
        loadCallback: AdLoadCallback
    ) {
        AdLogger.log("BannerController") { "showBackupAd: start" }
        // Only an explicit false disables the backup; a null enableBackup lets the backup run.
        if (itemAds.enableBackup == false) {
            showListener?.onAdShowFail(error)
            AdLogger.log("BannerController") { "showBackupAd: backup disabled" }
            return
        }
        val context = WeakReference(AppContextHolder.getContext()?.applicationContext).get()
        if (context == null) {
            // A missing context reports CONTEXT_NOT_VALID here, not the error passed in by the
            // caller.
            showListener?.onAdShowFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            AdLogger.log("BannerController") { "showBackupAd: context not valid" }
            return
        }
        // Returns at once; BannerController2 runs on the controller scope with the same listener
        // and load callback.
        CoroutineLauncher.launch(controllerScope) {
            BannerController2(showListener, error, context, screen, adView, loadCallback).run()
        }
    }

    /**
     * Checks AdMob, AdManager, IK, Max and then FairBid with flags 8, stopping at the first ready
     * one; a missing loader counts as not ready.
     */
    suspend fun isAdReady(checkValid: Boolean): Boolean {
        if (findAdMobLoader().hasReadyAd(checkValid, 8)) {
            return true
        }
        if (findAdManagerLoader().hasReadyAd(checkValid, 8)) {
            return true
        }
        if (findIkLoader()?.hasReadyAd(checkValid, 8) == true) {
            return true
        }
        if (findMaxLoader()?.hasReadyAd(checkValid, 8) == true) {
            return true
        }
        return findFairBidLoader()?.hasReadyAd(checkValid, 8) == true
    }

    /** The controller's scope under the names the show flow uses. */
    val controllerScope: CoroutineScope get() = scope

    /**
     * Captured once, when the object is initialized, whereas controllerScope reads scope again on
     * every access.
     */
    @JvmField
    val coroutineScope: CoroutineScope = scope

    /** A banner that failed to show goes on to the backup ad (see [showBackupAd]). */
    fun handleLoadFailure(
        screen: String,
        itemAds: IKSdkProdWidgetDetailDto,
        adView: IKWidgetAdViewCore,
        error: IKAdError,
        showListener: AdShowListener?,
        loadCallback: AdLoadCallback
    ) = showBackupAd(screen, itemAds, adView, error, showListener, loadCallback)

    /** The banner backup adapter: the backup config's banner, else the one the SDK start cached. */
    fun fetchAdapter(): IKAdapterDto? = AdRegistry.backupAd?.banner ?: AdRegistry.bannerAdapter

    // The network loaders under the names the backup flow uses.
    fun admobController(): BannerAdLoader = findAdMobLoader()
    /**
     * Each accessor returns the same lazily created loader as its find method, typed as
     * BannerAdLoader.
     */
    fun adManagerController(): BannerAdLoader = findAdManagerLoader()
    /**
     * Nullable, because the IK, Max and FairBid loaders come from getInstance and may be null.
     */
    fun ikController(): BannerAdLoader? = findIkLoader()
    fun maxController(): BannerAdLoader? = findMaxLoader()
    fun fairBidController(): BannerAdLoader? = findFairBidLoader()

    // The compiled forms the first commit's frames re-enter (BannerControllerContinuation,
    // BackupLoadAdContinuation, BackupShowSuspendContinuation, AdsFlowStateMachine, AdFlowStateMachine).

    /** [loadAndShow] of one unit, awaited. */
    suspend fun loadAndAwait(loader: BannerAdLoader, screen: String, adView: IKWidgetAdViewCore, placement: String, adUnit: IKAdUnitDto, loadCallback: AdLoadCallback, showListener: AdShowListener): Boolean =
        loadAndShow(loader, screen, adView, placement, adUnit, loadCallback, showListener)

    /** One unit of [network] loaded and shown ([showWithNetwork]). */
    suspend fun loadAdUnit(screen: String, adView: IKWidgetAdViewCore, network: String, adUnit: IKAdUnitDto, loadCallback: AdLoadCallback, showListener: AdShowListener): Boolean =
        showWithNetwork(screen, adView, network, adUnit, loadCallback, showListener)

    /** Whether a network has a ready banner ([isAdReady]). */
    suspend fun checkAvailability(checkValid: Boolean): Boolean = isAdReady(checkValid)

    /** The ready banners of [network] added to [result] ([addReadyAdPriorities]). */
    @JvmStatic
    suspend fun collectAds(checkValid: Boolean, result: ArrayList<SDKAdPriorityDto>, network: AdNetwork, flags: Int) =
        addReadyAdPriorities(checkValid, result, network, flags)

    /** The ready banners of every network ([getReadyAdPriorities]). */
    @JvmStatic
    suspend fun loadAllNetworks(owner: BannerController, checkValid: Boolean): ArrayList<SDKAdPriorityDto> =
        owner.getReadyAdPriorities(checkValid)

    /** The controller as the preload coroutines (LoadBackupAdCoroutine, BannerPreloadCoroutine) name it. */
    @JvmField
    val adController: AdController = this
}
