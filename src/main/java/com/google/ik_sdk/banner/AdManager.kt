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
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

/**
 * The inline banner's (banner_inline, mrec) controller: the inline config's adapters, their units
 * tried by priority through the banner network loaders (those of [BannerController]), then the
 * inline backup adapter ([BannerInlineController]) once every unit failed to show.
 */
object AdManager : AdController() {
    @JvmField
    val coroutineScope: CoroutineScope = scope

    override fun getPrimaryLoader(): AdController2? = BannerController.findFairBidLoader()
    override fun getSecondaryLoader(): AdController2 = BannerController.findAdManagerLoader()
    override fun getTertiaryLoader(): AdController2? = null
    override fun getQuaternaryLoader(): AdController2? = BannerController.findMaxLoader()
    override fun getQuinaryLoader(): AdController2 = BannerController.findAdMobLoader()

    // Reads the inline config; a missing one keeps the config read before.
    override suspend fun preloadAd(): IKSdkBaseDto? {
        ConfigRepository.getInstance()?.getBannerInlineDto()?.let { adConfig = it }
        return adConfig
    }

    override suspend fun preloadAdFallback(): Any? = fetchAdapter()

    /** The inline backup adapter of the backup config. */
    fun fetchAdapter(): IKAdapterDto? = AdRegistry.backupAd?.bannerInline

    // The network loaders under the names the backup flow uses.
    fun admobController(): BannerAdLoader = BannerController.findAdMobLoader()
    fun adManagerController(): BannerAdLoader = BannerController.findAdManagerLoader()
    fun maxController(): BannerAdLoader? = BannerController.findMaxLoader()
    fun fairBidController(): BannerAdLoader? = BannerController.findFairBidLoader()

    /** The widget's entry: shows the screen's inline banner or MREC in [adView]. */
    fun showInlineBanner(screen: String, adView: IKWidgetAdViewCore, detail: IKSdkProdWidgetDetailDto, listener: AdShowListener?) {
        AdLogger.log("BannerInlineController_") { "showAd $screen" }
        CoroutineLauncher.launch(scope, Dispatchers.Default) { loadAndShowAd(screen, adView, detail, listener) }
    }

    /** The recall's name for [showInlineBanner]; a recall shows like a first show. */
    fun showBannerInline(scrId: String, adViewGroup: IKWidgetAdViewCore, widgetAds: IKSdkProdWidgetDetailDto, listener: AdShowListener?, isRecall: Boolean = false) =
        showInlineBanner(scrId, adViewGroup, widgetAds, listener)

    private suspend fun loadAndShowAd(screen: String, adView: IKWidgetAdViewCore, detail: IKSdkProdWidgetDetailDto, listener: AdShowListener?) {
        val error = IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
        val events = BannerEventForwarder(listener)
        if (!PremiumChecker.canShowAds()) {
            listener?.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }
        if (WeakReference(AppContextHolder.getContext()?.applicationContext).get() == null) {
            listener?.onAdShowFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }
        preloadAd()
        val adapters = getSortedAdapters(screen).orEmpty()
        adapters.forEach { AdapterInitializer.initAdapter(it) }
        val adUnits = withContext(Dispatchers.Default) { BannerAdUnitSorter.sortAdUnits(adapters) }
        for ((network, adUnit) in adUnits) {
            // The first unit that shows ends the request; the next inline banner is loaded then.
            if (BannerController.showWithNetwork(screen, adView, network, adUnit, events, AdShowListenerProxy(listener))) {
                return
            }
        }
        showBackupAd(screen, detail, adView, error, listener, events)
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
        AdLogger.log("BannerInlineController_") { "showBackupAd $screen: $error" }
        val context = AppContextHolder.getContext()?.applicationContext
        if (detail?.enableBackup == false || detail == null || adView == null || context == null || eventForwarder == null) {
            callback?.onAdShowFail(error)
            return
        }
        CoroutineLauncher.launch(scope) {
            BannerInlineController(context, error, detail, eventForwarder, callback, adView, screen).run()
        }
    }

    // The compiled forms the first commit's frames re-enter (BannerInlineContinuation,
    // LoadAdUnitContinuation, ShowAdSuspendContinuation, SuspendAdsStateMachine): the inline
    // banner uses the banner loaders, so these are the banner controller's.

    suspend fun loadAndAwait(loader: BannerAdLoader, screen: String, adView: IKWidgetAdViewCore, placement: String, adUnit: IKAdUnitDto, loadCallback: AdEventListener2, showListener: AdShowListener): Boolean =
        BannerController.loadAndShow(loader, screen, adView, placement, adUnit, loadCallback, showListener)

    suspend fun loadAdUnit(screen: String, adView: IKWidgetAdViewCore, network: String, adUnit: IKAdUnitDto, loadCallback: AdEventListener2, showListener: AdShowListener): Boolean =
        BannerController.showWithNetwork(screen, adView, network, adUnit, loadCallback, showListener)

    suspend fun checkAvailability(checkValid: Boolean): Boolean = BannerController.isAdReady(checkValid)

    @JvmStatic
    suspend fun collectAds(checkValid: Boolean, result: ArrayList<SDKAdPriorityDto>, network: AdNetwork, flags: Int) =
        BannerController.addReadyAdPriorities(checkValid, result, network, flags)

    /** The controller as the preload coroutines (LoadBackupAdCoroutine, BannerPreloadCoroutine) name it. */
    @JvmField
    val adController: AdController = this

    // part37: the network loaders under the names the inline preload (InlineBannerStarter) uses.
    internal fun findAdMobLoader() = BannerController.findAdMobLoader()
    internal fun findAdManagerLoader() = BannerController.findAdManagerLoader()
    internal fun findMaxLoader() = BannerController.findMaxLoader()
    internal fun findFairBidLoader() = BannerController.findFairBidLoader()
}
