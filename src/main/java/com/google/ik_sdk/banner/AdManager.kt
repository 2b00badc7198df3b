/*
 * Runs the inline banner request. A widget call launches a task that checks premium status and the
 * context, reads the inline config, sorts every unit of its adapters, and offers the units one by
 * one to showWithNetwork until one shows. Units of the four known networks use this object's own
 * loaders through BannerController.loadAndShow, and any other network goes wholly to
 * BannerController. If none shows, the backup step hands over to BannerInlineController when the
 * widget allows backup. adConfig, filled by poll, is the shared state a request reads.
 */
package com.google.ik_sdk.banner

import ad.widget.show.AppContextHolder
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.google.ik_sdk.ads3.AdRegistry
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.AdapterInitializer
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.database.ConfigRepository
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdShowListener
import com.google.ik_sdk.loader2.AdController
import com.google.ik_sdk.loader2.AdLoader2 as AdController2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import java.lang.ref.WeakReference

/**
 * The inline banner's (banner_inline, mrec) controller: the inline config's adapters, their units
 * tried by priority through the banner network loaders (those of [BannerController]), then the
 * inline backup adapter ([BannerInlineController]) once every unit failed to show.
 */
object AdManager : AdController() {
    /**
     * The scope inherited from AdController, exposed as a field; every launch in this object uses
     * it.
     */
    @JvmField
    val coroutineScope: CoroutineScope = scope

    // The inline banner's own network loaders, each made on first use by the first commit's
    // suppliers: FairBid and MAX when their SDK is there, Ad Manager and AdMob with the inline
    // sizes of the widget's config (BannerSizeResolver, BannerAdSizeProvider).
    private val fairBidLoader = lazy(BackupAdFactory.INSTANCE)
    private val adManagerLoader = lazy(AdSessionFactory.INSTANCE)
    private val maxLoader = lazy(SdkFeatureFactory.INSTANCE)
    private val adMobLoader = lazy(AdPlacementFactory.INSTANCE)
    /**
     * Each lookup creates its loader on first use. The fairBid and max loaders may be null and
     * every caller checks for that; the adManager and adMob casts are non-null and throw if their
     * supplier returns null.
     */
    fun findFairBidLoader() = fairBidLoader.value as BannerAdLoader?
    fun findAdManagerLoader() = adManagerLoader.value as BannerAdLoader
    fun findMaxLoader() = maxLoader.value as BannerAdLoader?
    fun findAdMobLoader() = adMobLoader.value as BannerAdLoader

    /**
     * The base controller's loader slots: the tertiary slot is always empty, and the primary and
     * quaternary slots are null whenever their loader is.
     */
    override fun getPrimaryLoader(): AdController2? = findFairBidLoader()
    override fun getSecondaryLoader(): AdController2 = findAdManagerLoader()
    override fun getTertiaryLoader(): AdController2? = null
    override fun getQuaternaryLoader(): AdController2? = findMaxLoader()
    override fun getQuinaryLoader(): AdController2 = findAdMobLoader()

    override suspend fun preloadAd(): IKSdkBaseDto? = poll()

    /**
     * The inline config, read again after a one second pause while it is still missing, twice at
     * most (as the banner and collapse controllers read theirs); a missing one keeps the config
     * read before. The compiled form OwnerPollStateMachine re-enters.
     */
    suspend fun poll(): IKSdkBaseDto? {
        // A config found now replaces the old one; a null read leaves adConfig as it was.
        ConfigRepository.getInstance()?.getBannerInlineDto()?.let { adConfig = it }
        // With a config already present, this returns without waiting; otherwise it waits two
        // seconds at most. For example, a config missing now and after one second but present
        // after two seconds is returned by the last line.
        repeat(2) {
            if (adConfig != null) return adConfig
            delay(1000L)
            ConfigRepository.getInstance()?.getBannerInlineDto()?.let { adConfig = it }
        }
        return adConfig
    }

    override suspend fun preloadAdFallback(): Any? = fetchAdapter()

    /** The inline backup adapter of the backup config. */
    fun fetchAdapter(): IKAdapterDto? = AdRegistry.backupAd?.bannerInline

    // The network loaders under the names the backup flow uses.
    fun admobController(): BannerAdLoader = findAdMobLoader()
    fun adManagerController(): BannerAdLoader = findAdManagerLoader()
    fun maxController(): BannerAdLoader? = findMaxLoader()
    fun fairBidController(): BannerAdLoader? = findFairBidLoader()

    /** The widget's entry: shows the screen's inline banner or MREC in [adView]. */
    fun showInlineBanner(screen: String, adView: IKWidgetAdViewCore, detail: IKSdkProdWidgetDetailDto, listener: AdShowListener?, isReload: Boolean = true) {
        AdLogger.log("BannerInlineController_") { "showAd $screen" }
        CoroutineLauncher.launch(scope, Dispatchers.Default, BannerInlineShowAdTask(detail, true, listener, screen, adView, BannerEventForwarder(listener), isReload, null))
    }

    /** The recall's name for [showInlineBanner]; a recall does not retry. */
    fun showBannerInline(scrId: String, adViewGroup: IKWidgetAdViewCore, widgetAds: IKSdkProdWidgetDetailDto, listener: AdShowListener?, isRecall: Boolean = false) =
        showInlineBanner(scrId, adViewGroup, widgetAds, listener, !isRecall)

    /**
     * One inline show ([BannerInlineShowAdTask]): its outcome goes to [BannerInlineFailAdListener],
     * which retries once a unit that was still showing (READY_CURRENT_AD) when [isReload], and
     * loads the next inline banner after either outcome.
     */
    suspend fun showAdIfValid(itemAds: IKSdkProdWidgetDetailDto, isValid: Boolean, listener: AdShowListener?, screen: String, adView: IKWidgetAdViewCore, events: BannerEventForwarder, isReload: Boolean) {
        // An invalid widget fails at once, before the premium check, and is not retried.
        if (!isValid) {
            listener?.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            return
        }
        // The count lives in an IntRef starting at 1, so the failure listener can read and change
        // one shared value.
        val attempts = Ref.IntRef()
        attempts.element = 1
        loadAndShowAd(screen, adView, itemAds, BannerInlineFailAdListener(listener, screen, isReload, attempts, adView, itemAds), events)
    }

    private suspend fun loadAndShowAd(screen: String, adView: IKWidgetAdViewCore, detail: IKSdkProdWidgetDetailDto, listener: AdShowListener, events: BannerEventForwarder) {
        // This generic error is the one the backup step, and the listener after it, get when every
        // unit fails; the units' own errors are not passed on.
        val error = IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
        if (!PremiumChecker.canShowAds()) {
            listener?.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }
        // The WeakReference is read back at once, so this is only a null check of the application
        // context.
        if (WeakReference(AppContextHolder.getContext()?.applicationContext).get() == null) {
            listener?.onAdShowFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }
        // Refreshes adConfig before the adapters are read, so a request may wait here for up to
        // two seconds.
        preloadAd()
        val adapters = getSortedAdapters(screen).orEmpty()
        // Every adapter is initialised before any unit loads, including adapters whose units come
        // late in the order.
        adapters.forEach { AdapterInitializer.initAdapter(it) }
        // The sort runs on Dispatchers.Default and returns pairs of network name and unit, in show
        // order.
        val adUnits = withContext(Dispatchers.Default) { BannerAdUnitSorter.sortAdUnits(adapters) }
        for ((network, adUnit) in adUnits) {
            // The first unit that shows ends the request; the next inline banner is loaded then.
            if (showWithNetwork(screen, adView, network, adUnit, events, AdShowListenerProxy(listener))) {
                return
            }
        }
        // Reached only when no unit showed, including when there were no units at all.
        showBackupAd(screen, error, detail, adView, listener, events)
    }

    /** One inline unit of [network] loaded and shown by this controller's loader (house ads: the banner controller's). */
    suspend fun showWithNetwork(screen: String, adView: IKWidgetAdViewCore, network: String, adUnit: IKAdUnitDto, loadCallback: AdEventListener2, showListener: AdShowListener): Boolean {
        // Max and fairBid units are skipped with false when their loader is null; any unknown
        // network name is handed to the banner controller as a whole.
        val loader = when (network) {
            AdNetwork.AD_MOB.value -> findAdMobLoader()
            AdNetwork.AD_MANAGER.value -> findAdManagerLoader()
            AdNetwork.AD_MAX.value -> findMaxLoader() ?: return false
            AdNetwork.AD_FAIR_BID.value -> findFairBidLoader() ?: return false
            else -> return BannerController.showWithNetwork(screen, adView, network, adUnit, loadCallback, showListener)
        }
        // The known networks' units are shown with an empty placement.
        return BannerController.loadAndShow(loader, screen, adView, "", adUnit, loadCallback, showListener)
    }

    /** The backup step of a failed inline banner: the inline backup adapter's unit ([BannerInlineController]). */
    fun showBackupAd(
        screen: String,
        detail: IKSdkProdWidgetDetailDto?,
        adView: IKWidgetAdViewCore?,
        error: IKAdError,
        callback: AdShowListener?,
        eventForwarder: AdEventListener2?
    ) {
        // Launched in scope, so the call returns before the backup step runs; the suspend overload
        // takes the same arguments in a different order.
        CoroutineLauncher.launch(scope) { showBackupAd(screen, error, detail, adView, callback, eventForwarder) }
    }

    /** [showBackupAd] awaited (the compiled form BannerInlineLoadContinuation re-enters). */
    suspend fun showBackupAd(
        screen: String,
        error: IKAdError,
        detail: IKSdkProdWidgetDetailDto?,
        adView: IKWidgetAdViewCore?,
        callback: AdShowListener?,
        eventForwarder: AdEventListener2?
    ) {
        AdLogger.log("BannerInlineController_") { "showBackupAd $screen: $error" }
        val context = AppContextHolder.getContext()?.applicationContext
        // A missing piece, or a widget with enableBackup false, ends with the original error on
        // callback; a null enableBackup still allows backup.
        if (detail?.enableBackup == false || detail == null || adView == null || context == null || eventForwarder == null) {
            callback?.onAdShowFail(error)
            return
        }
        // Built with the application context and run at once; from here the backup controller
        // reports the outcome to callback.
        BannerInlineController(context, error, detail, eventForwarder, callback, adView, screen).run()
    }

    // The compiled forms the first commit's frames re-enter (BannerInlineContinuation,
    // LoadAdUnitContinuation, ShowAdSuspendContinuation, SuspendAdsStateMachine): the inline
    // banner uses the banner loaders, so these are the banner controller's.

    suspend fun loadAndAwait(loader: BannerAdLoader, screen: String, adView: IKWidgetAdViewCore, placement: String, adUnit: IKAdUnitDto, loadCallback: AdEventListener2, showListener: AdShowListener): Boolean =
        BannerController.loadAndShow(loader, screen, adView, placement, adUnit, loadCallback, showListener)

    /**
     * Same as showWithNetwork.
     */
    suspend fun loadAdUnit(screen: String, adView: IKWidgetAdViewCore, network: String, adUnit: IKAdUnitDto, loadCallback: AdEventListener2, showListener: AdShowListener): Boolean =
        showWithNetwork(screen, adView, network, adUnit, loadCallback, showListener)

    /**
     * Passes checkValid on to the banner controller, so that controller's ready state gives the
     * answer.
     */
    suspend fun checkAvailability(checkValid: Boolean): Boolean = BannerController.isAdReady(checkValid)

    @JvmStatic
    suspend fun collectAds(checkValid: Boolean, result: ArrayList<SDKAdPriorityDto>, network: AdNetwork, flags: Int) =
        BannerController.addReadyAdPriorities(checkValid, result, network, flags)

    /**
     * The ready banners' priorities of every network, or of [network] alone (the compiled form
     * OwnerStateMachine re-enters, as the banner controller's loadAllNetworks).
     */
    @JvmStatic
    suspend fun runStateMachine(owner: AdManager, network: AdNetwork?, checkValid: Boolean): ArrayList<SDKAdPriorityDto> {
        // Without a network, every network's ready priorities come from the banner controller;
        // with one, only that network's are collected into a new list. The owner argument is not
        // read.
        if (network == null) return BannerController.getReadyAdPriorities(checkValid)
        return ArrayList<SDKAdPriorityDto>().also { collectAds(checkValid, it, network, 8) }
    }

    /** The controller as the preload coroutines (LoadBackupAdCoroutine, BannerPreloadCoroutine) name it. */
    @JvmField
    val adController: AdController = this

}
