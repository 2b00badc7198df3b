/*
 * Holds one network's banner cache and the load and show paths around it. Loads go through loadAd
 * or fetchAd down to loadCoreAd, which a network subclass overrides. Their listeners are wrapped
 * by cachingListener, so a loaded banner is in adList before anyone hears of it. The adapter
 * waterfall in load awaits loadUnit for each unit, highest priority first, and stops at the first
 * success. Shows take the best valid entry out of adList through getCachedAd and pass it down the
 * showAdWithAdObject, showLoadedAd, showAd chain, which fails unless a subclass overrides one of
 * its links.
 */
package com.google.ik_sdk.banner

import ad.widget.show.AppContextHolder
import android.app.Activity
import com.google.android.gms.ads.AdSize
import android.content.Context
import com.google.ik_sdk.listener.AdShowEventListener
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdLoadListener2
import com.google.ik_sdk.listener.AdShowListener
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume

/**
 * One network's banner loader. It keeps the network's loaded banner views in a cache ordered by
 * priority, loads an adapter's ad units one after another from the highest priority down until one
 * loads, and puts the best cached banner into a widget when asked to show. A cached banner is
 * valid for [adValidityMs] after it was loaded.
 */
abstract class AdLoader2(adNetwork: AdNetwork) : com.google.ik_sdk.loader2.AdLoader2(adNetwork) {

    /** The format this loader serves; the inline loaders say "banner_inline". */
    override fun getAdType(): String = "banner"

    /** The key the inline banners of this network are known by. */
    open fun getInlineKey(): String = getAdType() + "_" + getAdNetworkName()

    /** The config name of the network, e.g. "admob". */
    fun getAdNetworkName(): String = adNetwork.value

    /**
     * Same value as getAdNetworkName; both read adNetwork.value on every call.
     */
    fun networkName(): String = adNetwork.value

    fun adType(): String = getAdType()

    /** The tag the loader's events and logs carry: format and network. */
    val adTag: String
        get() = getAdType() + "_" + getAdNetworkName()

    /**
     * Function form of the adTag property; both rebuild the string on each call.
     */
    fun adTag(): String = adTag

    /**
     * Overriding this renames the format only where adFormat and adTypeName are read; getAdType,
     * which also builds adTag and placement, keeps its value.
     */
    open fun adFormat(): String = getAdType()

    /** The format's name in the collapsible loader's log tags. */
    fun adTypeName(): String = adFormat()

    /** The network's name, as the collapsible loader's listeners read it. */
    @JvmField
    val adNetworkName: String = adNetwork.value

    /** Where the loader's banners are tracked: its format and network. */
    @JvmField
    val placement: String = getAdType() + "_" + adNetwork.value

    /**
     * Both names route to the same log call; there is no separate debug level here.
     */
    fun logMessage(message: String) = log(message)

    fun logDebug(message: String) = log(message)

    /**
     * An entry is valid while it has a loaded view and is younger than adValidityMs. For example,
     * with a validity of 3600000 ms, an entry loaded 3599999 ms ago passes and one loaded 3600000
     * ms ago fails.
     */
    private fun isValid(ad: IKSdkBaseLoadedAd<*>): Boolean =
        ad.loadedAd != null && System.currentTimeMillis() - ad.lastTimeLoaded < adValidityMs

    /** Takes the best valid cached banner (highest priority, then the oldest) out of the cache. */
    fun getCachedAd(format: Int): IKSdkBaseLoadedAd<*>? = synchronized(adList) {
        // Expired or empty entries are removed from the cache for good, not just skipped, so a
        // later getReadyAds(false) no longer sees them either.
        adList.removeAll { !isValid(it) }
        // The highest adPriority wins, and ties go to the smallest lastTimeLoaded, the oldest
        // load. For example, of (p2, t100), (p5, t300) and (p5, t200), the entry (p5, t200) is
        // picked.
        val best = adList.sortedWith(compareByDescending<IKSdkBaseLoadedAd<*>> { it.adPriority }
            .thenBy { it.lastTimeLoaded }).firstOrNull()
        // Removing the winner hands it to the caller. A second call returns the next best, or null
        // once the cache is empty. The format argument plays no part.
        if (best != null) adList.remove(best)
        best
    }

    /**
     * The cached banners best first; with [checkValid] only those still valid. The cache is left
     * as it is.
     */
    suspend fun getReadyAds(checkValid: Boolean, format: Int): List<IKSdkBaseLoadedAd<*>> = mutex.withLock {
        // The mutex serialises the suspend readers, and the adList monitor keeps out the plain
        // getCachedAd, so the filtered copy is taken from a list no one is changing.
        synchronized(adList) {
            adList.filter { it.loadedAd != null && (!checkValid || isValid(it)) }
                .sortedWith(compareByDescending<IKSdkBaseLoadedAd<*>> { it.adPriority }.thenBy { it.lastTimeLoaded })
        }
    }

    /**
     * Builds the full sorted list and only tests whether it is empty; format is ignored.
     */
    suspend fun hasReadyAd(checkValid: Boolean, format: Int): Boolean = getReadyAds(checkValid, format).isNotEmpty()

    /** The best valid cached banner, taken out of the cache to be shown (see [getCachedAd]). */
    fun getCurrentAd(format: Int): IKSdkBaseLoadedAd<*>? = getCachedAd(format)

    /**
     * Another name for getCachedAd, so it also removes the entry it returns.
     */
    fun getAd(format: Int): IKSdkBaseLoadedAd<*>? = getCachedAd(format)

    /** The cache entry of a banner view just loaded from [adUnit] (the name the network listeners use). */
    fun <T> createLoadedAd(priority: Int, ad: T, adUnit: IKAdUnitDto): IKSdkBaseLoadedAd<T> = buildLoadedAd(priority, ad, adUnit)

    /** The best valid cached banner, taken out of the cache (see [getCachedAd]). */
    suspend fun awaitCachedAd(format: Int): IKSdkBaseLoadedAd<*>? = mutex.withLock { getCachedAd(format) }

    /** Puts a cached banner into [adView] (see [showAdWithAdObject]). */
    fun showCachedAd(
        adReady: IKSdkBaseLoadedAd<*>,
        adsListener: AdEventListener2,
        scriptName: String,
        screen: String,
        adView: IKWidgetAdViewCore,
        showAdListener: AdShowListener,
    ) = showAdWithAdObject(adReady, adsListener, scriptName, screen, adView, showAdListener)

    /** The cache entry of a banner view just loaded from [adUnit]. */
    fun <T> toLoadedAd(priority: Int, ad: T, adUnit: IKAdUnitDto): IKSdkBaseLoadedAd<T> = buildLoadedAd(priority, ad, adUnit)

    /**
     * Loads one unit of this network into the cache; the outcome goes to [listener] once. A
     * non-immediate load is skipped when a ready banner of that priority is cached.
     */
    open suspend fun loadAd(
        scope: CoroutineScope,
        context: Context,
        dto: IKAdUnitDto,
        screen: String,
        scriptName: String,
        adId: Int,
        screenSize: IKSdkViewSize,
        isImmediate: Boolean,
        listener: AdLoadListener,
    ) = fetchAd(scope, context, dto, screen, scriptName, adId, screenSize, isImmediate, listener)

    /** A loader whose network has no load of its own here reports that it has nothing to load. */
    override suspend fun loadCoreAd(
        coroutineScope: CoroutineScope,
        context: Context,
        adUnit: IKAdUnitDto,
        screen: String,
        adsLabel: String,
        adUnitFrom: Int,
        viewSizeType: IKSdkViewSize,
        autoHideBanner: Boolean,
        adListener: AdLoadListener
    ) {
        // Reported at once on the caller's thread with the network's name, so a waterfall step
        // fails without waiting and the next unit is tried.
        adListener.onAdLoadFail(getAdNetworkName(), IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
    }

    /** The network's load of one unit (the name the MAX loader gives [loadAd]). */
    open suspend fun fetchAd(
        scope: CoroutineScope,
        context: Context,
        dto: IKAdUnitDto,
        screen: String,
        scriptName: String,
        adId: Int,
        screenSize: IKSdkViewSize,
        isImmediate: Boolean,
        listener: AdLoadListener,
    ) = loadCoreAd(scope, context, dto, screen, scriptName, adId, screenSize, isImmediate, listener)

    /**
     * Loads one unit for the backup flow at [viewSize] (the screen's size when null); the outcome
     * goes to [listener] once.
     */
    fun loadAd(scope: CoroutineScope, context: Context, screen: String, adUnit: IKAdUnitDto, viewSize: IKSdkViewSize?, listener: AdLoadListener2) {
        // Launched rather than awaited, so this returns before the load ends; the outcome reaches
        // listener only through the wrapped callbacks.
        CoroutineLauncher.launch(scope) {
            // A unit without adPriority loads as priority 0, and a null viewSize becomes 0 by 0.
            // The screen is passed as both screen and scriptName, and the load is immediate.
            loadAd(scope, context, adUnit, screen, screen, adUnit.adPriority ?: 0, viewSize ?: IKSdkViewSize(0, 0), true,
                cachingListener(object : AdLoadListener {
                    // AdLoadListener2 takes no network or ad, so both are dropped here, after
                    // cachingListener has stored the ad.
                    override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd<*>?) = listener.onAdLoaded()

                    override fun onAdLoadFail(adNetwork: String, error: IKAdError) = listener.onAdLoadFail(error)
                }))
        }
    }

    /** Loads one unit for [screen] at the widget's size, at once; the outcome goes to [listener]. */
    fun loadAd(scope: CoroutineScope, screen: String, viewSize: IKSdkViewSize, adUnit: IKAdUnitDto, listener: AdLoadListener) {
        // Without an application context, the failure is reported on the caller's thread and
        // nothing is launched.
        val context = AppContextHolder.getContext()
        if (context == null) {
            listener.onAdLoadFail(getAdNetworkName(), IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }
        // The screen is also the widget id the loaders size the banner by (their fifth argument).
        CoroutineLauncher.launch(scope) {
            // The priority is passed as 0 whatever the unit's own adPriority, and the load is
            // immediate.
            loadAd(scope, context, adUnit, screen, screen, 0, viewSize, true, cachingListener(listener))
        }
    }

    /**
     * The waterfall of one adapter: its units with an id, from the highest adPriority down, each
     * loaded in turn until one loads. An adapter without units fails with NO_DATA_TO_LOAD_AD.
     */
    override fun load(coroutineScope: CoroutineScope, adapterDto: IKAdapterDto, listener: AdLoadListener2) {
        val scope = coroutineScope
        val context = AppContextHolder.getContext()
        // Both early failures are reported on the caller's thread, before any coroutine is
        // launched.
        if (context == null) {
            listener?.onAdLoadFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }
        // Units without an id are dropped, then the rest are sorted highest priority first, with a
        // missing priority counted as 0. For example, priorities 1, null and 4 load in the order
        // 4, 1, null. The sort is stable, so equal priorities keep their config order.
        val units = adapterDto.adData?.filter { !it.adUnitId.isNullOrBlank() }
            ?.sortedByDescending { it.adPriority ?: 0 }.orEmpty()
        if (units.isEmpty()) {
            listener?.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }
        CoroutineLauncher.launch(scope) {
            // Only a starting value: units is never empty here, so a fully failed waterfall
            // reports the last unit's own error.
            var lastError = IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
            for ((index, unit) in units.withIndex()) {
                // The count starts at 1; for example, the second of three units logs "(2/3)".
                log("loadAd unit p=${unit.adPriority} (${index + 1}/${units.size})")
                // Each unit is awaited in turn, so units never load in parallel, and a later unit
                // runs only after every earlier one failed.
                val error = loadUnit(scope, context, unit, adapterDto.label ?: "")
                // A unit whose banner is already cached counts as loaded.
                if (error == null || error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
                    // The first success ends the whole launched coroutine, so the listener hears
                    // exactly one outcome.
                    listener?.onAdLoaded()
                    return@launch
                }
                // Each failure replaces the previous one, so only the last unit's error is kept.
                lastError = error
            }
            listener?.onAdLoadFail(lastError)
        }
    }

    /** Loads one unit and waits for its outcome: null when it loaded, else the error. */
    private suspend fun loadUnit(scope: CoroutineScope, context: Context, unit: IKAdUnitDto, label: String): IKAdError? =
        suspendCancellableCoroutine { continuation ->
            val once = AtomicBoolean(false)
            // once guards the continuation. If a loader reports twice, or reports and then throws,
            // the continuation is resumed only the first time; a second resume would throw.
            val unitListener = cachingListener(object : AdLoadListener {
                override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd<*>?) {
                    if (once.compareAndSet(false, true)) continuation.resume(null)
                }

                override fun onAdLoadFail(adNetwork: String, error: IKAdError) {
                    if (once.compareAndSet(false, true)) continuation.resume(error)
                }
            })
            // The load runs in its own coroutine in scope while loadUnit stays suspended; only a
            // callback resumes it, so a load that never reports keeps the waterfall waiting.
            CoroutineLauncher.launch(scope) {
                try {
                    // Waterfall loads are non-immediate, at priority 0 and size 0 by 0, with the
                    // adapter's label as both screen and scriptName.
                    loadAd(scope, context, unit, label, label, 0, IKSdkViewSize(0, 0), false, unitListener)
                } catch (e: Exception) {
                    // A throwing load still resumes the waiting unit with LOAD_ADS_ERROR, so the
                    // waterfall moves on; the exception is then rethrown to the launcher.
                    unitListener.onAdLoadFail(getAdNetworkName(), IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR))
                    throw e
                }
            }
        }

    /** A loaded banner goes into the cache before [listener] hears of it. */
    private fun cachingListener(listener: AdLoadListener): AdLoadListener = object : AdLoadListener {
        override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd<*>?) {
            // A success without an ad is passed straight on and nothing is cached.
            if (ad == null) {
                listener.onAdLoaded(adNetwork, null)
                return
            }
            // Caching runs in loaderScope, so the listener hears of the load later, from that
            // coroutine, after the entry is in adList.
            CoroutineLauncher.launch(loaderScope) {
                // A network loader's load request may have cached it already.
                if (synchronized(adList) { !adList.contains(ad) }) cacheAd(ad)
                listener.onAdLoaded(adNetwork, ad)
            }
        }

        override fun onAdLoadFail(adNetwork: String, error: IKAdError) {
            // Failures are passed on unchanged and at once.
            listener.onAdLoadFail(adNetwork, error)
        }
    }

    /** Shows the best cached banner in [adView]; the outcome goes to [showAdListener]. */
    open fun showAd(
        coroutineScope: CoroutineScope,
        screen: String,
        adView: IKWidgetAdViewCore,
        adsListener: AdEventListener2,
        showAdListener: AdShowListener,
    ) = loadBanner(coroutineScope, screen, adView, adsListener, showAdListener)

    /** The network's show of its best cached banner (the MAX loader's name for [showAd]). */
    open fun loadBanner(
        coroutineScope: CoroutineScope,
        screen: String,
        adView: IKWidgetAdViewCore,
        adsListener: AdEventListener2,
        showAdListener: AdShowListener,
    ) {
        // Launched on Dispatchers.Main, so both the take from the cache and the placement into
        // adView happen on the main thread.
        CoroutineLauncher.launch(coroutineScope, Dispatchers.Main) {
            // The entry leaves the cache before it is shown, so this path never shows the same
            // cached banner twice; getCachedAd ignores the format value.
            val adReady = getCachedAd(8)
            if (adReady == null) {
                showAdListener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            } else {
                // The show is reported with an empty scriptName, and its outcome comes from the
                // showAdWithAdObject chain.
                showAdWithAdObject(adReady, adsListener, "", screen, adView, showAdListener)
            }
        }
    }

    /** The inline flow's show under the names the AdMob and MAX loaders give it. */
    open fun showLegacyAd(
        coroutineScope: CoroutineScope,
        screen: String,
        adView: IKWidgetAdViewCore,
        adsListener: BannerEventForwarder,
        showAdListener: BannerInlineShowListener,
    ) = loadBannerLegacy(coroutineScope, screen, adView, adsListener, showAdListener)

    /**
     * The casts need the inline listeners to implement the plain listener types as well; any other
     * listener makes this call throw ClassCastException.
     */
    open fun loadBannerLegacy(
        coroutineScope: CoroutineScope,
        screen: String,
        adView: IKWidgetAdViewCore,
        adsListener: BannerEventForwarder,
        showAdListener: BannerInlineShowListener,
    ) = showAd(coroutineScope, screen, adView, adsListener as AdEventListener2, showAdListener as AdShowListener)

    /** Puts one loaded banner into [adView] (the MAX loader's name for [showLoadedAd]). */
    open fun showAd(
        adReady: IKSdkBaseLoadedAd<*>,
        adsListener: AdEventListener2,
        scriptName: String,
        screen: String,
        adView: IKWidgetAdViewCore,
        showAdListener: AdShowListener,
    ) {
        // Last link of the show chain: a loader that overrides none of showAd, showLoadedAd or
        // showAdWithAdObject fails every show here.
        showAdListener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
    }

    /** Puts one loaded banner into [adView] and reports the show (see [showLoadedAd]). */
    open fun showAdWithAdObject(
        adReady: IKSdkBaseLoadedAd<*>,
        adsListener: AdEventListener2,
        scriptName: String,
        screen: String,
        adView: IKWidgetAdViewCore,
        showAdListener: AdShowListener,
    ) = showLoadedAd(adReady, adsListener, scriptName, screen, adView, showAdListener)

    /** Puts one loaded banner into [adView]; a loader that can't place its banners fails the show. */
    open fun showLoadedAd(
        adReady: IKSdkBaseLoadedAd<*>,
        adsListener: AdEventListener2,
        scriptName: String,
        screen: String,
        adView: IKWidgetAdViewCore,
        showAdListener: AdShowListener,
    ) = showAd(adReady, adsListener, scriptName, screen, adView, showAdListener)

    /** Shows the best cached banner for the inline flow; the outcome goes to [showAdListener]. */
    open fun showAd(
        coroutineScope: CoroutineScope,
        screen: String,
        adView: IKWidgetAdViewCore,
        adsListener: BannerEventForwarder,
        showAdListener: BannerInlineShowListener,
    ) = showLegacyAd(coroutineScope, screen, adView, adsListener, showAdListener)

    /** A banner is shown in a widget, never full screen: a full-screen show fails. */
    override fun show(
        coroutineScope: CoroutineScope,
        activity: Activity,
        screen: String,
        scriptName: String,
        listener: AdShowEventListener
    ) {
        // Reported on the caller's thread with the screen and scriptName, so a full-screen caller
        // gets the failure without any coroutine.
        listener.onAdShowFailed(getAdNetworkName(), screen, scriptName, IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
    }

    /** Shows a banner that is already cached (the backup flow's name for [showAd]). */
    fun showAvailableAd(
        coroutineScope: CoroutineScope,
        screen: String,
        adView: IKWidgetAdViewCore,
        adsListener: AdEventListener2,
        showAdListener: AdShowListener,
    ) = showAd(coroutineScope, screen, adView, adsListener, showAdListener)

    /**
     * The collapsible banner's load of [adUnit] for [screen]: loaded, then shown in [adView]; the
     * outcome goes to [listener] once. A network without a collapsible request loads its plain banner.
     */
    open suspend fun loadCollapsibleBanner(
        applicationContext: Context,
        provider: IKAdUnitDto,
        collapsible: IKSdkProdWidgetDetailDto,
        adsView: IKWidgetAdViewCore,
        screen: String,
        adsListener: AdEventListener2?,
        showAdListener: AdShowListener?
    ) {
        // Without an event listener, the show listener is wrapped in a forwarder so that it still
        // receives the show events.
        val events = adsListener ?: BannerEventForwarder(showAdListener)
        // The load is sized by the widget's current width and height, which are 0 before layout,
        // and its outcome goes to LoadThenShowCallback together with this loader, the view and the
        // screen.
        loadAd(loaderScope, screen, IKSdkViewSize(adsView.width, adsView.height), provider,
            LoadThenShowCallback(this, loaderScope, events, AdShowListenerProxy(showAdListener), adsView, "", screen))
    }

    /** Starts [loadCollapsibleBanner] in the loader's scope (the collapsible banner manager's call). */
    fun load(
        context: Context,
        adUnit: IKAdUnitDto,
        itemDto: IKSdkProdWidgetDetailDto,
        adView: IKWidgetAdViewCore,
        screen: String,
        showCallback: AdEventListener2?,
        listener: AdShowListener?,
    ) {
        // Returns at once; the load and show run in loaderScope, not in any scope of the caller.
        CoroutineLauncher.launch(loaderScope) {
            loadCollapsibleBanner(context, adUnit, itemDto, adView, screen, showCallback, listener)
        }
    }

    /** The banner size for [width] by [height] (adaptive at the screen's width when not given). */
    fun createAdSize(context: Context, width: Int?, height: Int?): AdSize =
        resolveAdSize(context, IKSdkViewSize(width ?: 0, height ?: 0), "")

    /** Logs a banner shown [time] ms after its load began. */
    fun logShowSuccess(time: Long, priority: Int, adUnitId: String, adType: String, uuid: String) =
        log("$adType showed $adUnitId priority $priority uuid $uuid in ${System.currentTimeMillis() - time} ms")

    /** Logs a banner that failed to load or show. */
    fun logShowFailed(time: Long, priority: Int, adUnitId: String, adType: String, message: String?, code: String) =
        log("$adType show failed $adUnitId priority $priority: $code $message after ${System.currentTimeMillis() - time} ms")

    /** The size of a banner for the widget: adaptive at its width, or the screen's when it has none yet. */
    fun resolveAdSize(context: Context, size: IKSdkViewSize, screen: String): AdSize {
        // The screen argument plays no part in the size.
        val (screenWidth, density) = getScreenWidthAndDensity(context)
        val width = if (size.width > 0) size.width else screenWidth
        // The width is converted to density-independent units: a widget 1080 px wide at density
        // 2.75 gives 392. A widget of width 0 falls back to the screen's width in pixels.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (width / density).toInt())
    }

    // The preload starters' load (BannerStarter, InlineBannerStarter): the adapter's load in
    // [coroutineScope]; the context they pass is the application's, which the adapter load reads itself.
    fun load(coroutineScope: CoroutineScope, context: Context, adapterDto: IKAdapterDto, listener: AdLoadListener2) =
        load(coroutineScope, adapterDto, listener)

    // BannerAdResultHandler's success (as LoadThenShowCallback.onAdLoaded): shows the
    // screen's best cached banner in [adView].
    fun handleLoadedAd(
        ad: IKSdkBaseLoadedAd<*>?,
        adNetwork: String,
        adsListener: AdEventListener2,
        showListener: AdShowListener,
        adView: IKWidgetAdViewCore,
        placement: String,
        screen: String,
    ) {
        logDebug("showAd loaded $placement, show")
        // The ad and adNetwork arguments are not read: the show takes the best valid cached entry,
        // which is a different banner from the one just loaded when a higher priority one is
        // cached.
        showAd(loaderScope, screen, adView, adsListener, showListener)
    }

    /**
     * These helpers can be called without an instance; log takes the loader as an explicit
     * argument.
     */
    companion object {
        @JvmStatic
        fun log(loader: AdLoader2, message: String) = loader.log(message)

        /** The screen width in pixels and the display density, for sizing adaptive banners. */
        @JvmStatic
        fun getScreenWidthAndDensity(context: Context): Pair<Int, Float> {
            // Read from the context's resources, so the values follow the current configuration,
            // including orientation.
            val metrics = context.resources.displayMetrics
            return Pair(metrics.widthPixels, metrics.density)
        }

        /**
         * Another name for getScreenWidthAndDensity; its second value is the density, not a
         * height.
         */
        @JvmStatic
        fun getScreenSize(context: Context): Pair<Int, Float> = getScreenWidthAndDensity(context)

        /**
         * The banner size of [owner]: anchored adaptive at the screen's width, worked out off the
         * caller's thread by the first commit's [BannerAdSizeLoader] (a plain banner when that
         * fails). The static form its frame (PreloadSuspendState) re-enters.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun resume(owner: AdLoader2, context: Context): AdSize =
            withContext(Dispatchers.Default, BannerAdSizeLoader(owner, context, null) as suspend CoroutineScope.() -> AdSize)
    }
}
