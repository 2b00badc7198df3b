package com.google.ik_sdk.banner

import ad.widget.show.AppContextHolder
import android.content.Context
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
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
abstract class AdLoader2(val adNetwork: AdNetwork) {

    @JvmField
    val adList: MutableList<IKSdkBaseLoadedAd<*>> = ArrayList()

    @JvmField
    val mutex = Mutex()

    /** The scope of this loader's own jobs (caching a loaded banner). */
    @JvmField
    val loaderScope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    open val adValidityMs: Long = 3_600_000L

    /** The format this loader serves; the inline loaders say "banner_inline". */
    open fun getAdType(): String = "banner"

    /** The key the inline banners of this network are known by. */
    open fun getInlineKey(): String = getAdType() + "_" + getAdNetworkName()

    /** The config name of the network, e.g. "admob". */
    fun getAdNetworkName(): String = adNetwork.value

    fun networkName(): String = adNetwork.value

    fun adType(): String = getAdType()

    /** The tag the loader's events and logs carry: format and network. */
    val adTag: String
        get() = getAdType() + "_" + getAdNetworkName()

    fun log(message: String) {
        AdLogger.log(adTag) { message }
    }

    fun logMessage(message: String) = log(message)

    fun logDebug(message: String) = log(message)

    private fun isValid(ad: IKSdkBaseLoadedAd<*>): Boolean =
        ad.loadedAd != null && System.currentTimeMillis() - ad.lastTimeLoaded < adValidityMs

    /**
     * True when enough valid banners of at least this priority are cached (at least one, or
     * cacheSize when that is larger), so a new load of that unit would be wasted.
     */
    fun isAdReady(priority: Int, cacheSize: Int, format: Int): Boolean = synchronized(adList) {
        adList.count { isValid(it) && it.adPriority >= priority } >= maxOf(1, cacheSize)
    }

    /** Takes the best valid cached banner (highest priority, then the oldest) out of the cache. */
    fun getCachedAd(format: Int): IKSdkBaseLoadedAd<*>? = synchronized(adList) {
        adList.removeAll { !isValid(it) }
        val best = adList.sortedWith(compareByDescending<IKSdkBaseLoadedAd<*>> { it.adPriority }
            .thenBy { it.lastTimeLoaded }).firstOrNull()
        if (best != null) adList.remove(best)
        best
    }

    /**
     * The cached banners best first; with [checkValid] only those still valid. The cache is left
     * as it is.
     */
    suspend fun getReadyAds(checkValid: Boolean, format: Int): List<IKSdkBaseLoadedAd<*>> = mutex.withLock {
        synchronized(adList) {
            adList.filter { it.loadedAd != null && (!checkValid || isValid(it)) }
                .sortedWith(compareByDescending<IKSdkBaseLoadedAd<*>> { it.adPriority }.thenBy { it.lastTimeLoaded })
        }
    }

    suspend fun hasReadyAd(checkValid: Boolean, format: Int): Boolean = getReadyAds(checkValid, format).isNotEmpty()

    /** Adds a loaded banner to the cache, tagged with this loader's network and format. */
    suspend fun cacheAd(ad: IKSdkBaseLoadedAd<*>) {
        mutex.withLock {
            ad.adNetwork = getAdNetworkName()
            ad.adFormat = getAdType()
            synchronized(adList) { if (!adList.contains(ad)) adList.add(ad) }
        }
        log("cacheAd p=${ad.adPriority}, size=${adList.size}")
    }

    /**
     * Loads one unit of this network into the cache; the outcome goes to [listener] once. A
     * non-immediate load is skipped when a ready banner of that priority is cached.
     */
    abstract suspend fun loadAd(
        scope: CoroutineScope,
        context: Context,
        dto: IKAdUnitDto,
        screen: String,
        scriptName: String,
        adId: Int,
        screenSize: IKSdkViewSize,
        isImmediate: Boolean,
        listener: AdLoadListener,
    )

    /** Loads one unit for [screen] at the widget's size, at once; the outcome goes to [listener]. */
    fun loadAd(scope: CoroutineScope, screen: String, viewSize: IKSdkViewSize, adUnit: IKAdUnitDto, listener: AdLoadListener) {
        val context = AppContextHolder.getContext()
        if (context == null) {
            listener.onAdLoadFail(getAdNetworkName(), IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }
        CoroutineLauncher.launch(scope) {
            loadAd(scope, context, adUnit, screen, "", 0, viewSize, true, cachingListener(listener))
        }
    }

    /**
     * The waterfall of one adapter: its units with an id, from the highest adPriority down, each
     * loaded in turn until one loads. An adapter without units fails with NO_DATA_TO_LOAD_AD.
     */
    open fun loadAd(scope: CoroutineScope, adapterDto: IKAdapterDto, listener: AdLoadListener2?) {
        val context = AppContextHolder.getContext()
        if (context == null) {
            listener?.onAdLoadFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }
        val units = adapterDto.adData?.filter { !it.adUnitId.isNullOrBlank() }
            ?.sortedByDescending { it.adPriority ?: 0 }.orEmpty()
        if (units.isEmpty()) {
            listener?.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }
        CoroutineLauncher.launch(scope) {
            var lastError = IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
            for ((index, unit) in units.withIndex()) {
                log("loadAd unit p=${unit.adPriority} (${index + 1}/${units.size})")
                val error = loadUnit(scope, context, unit, adapterDto.label ?: "")
                // A unit whose banner is already cached counts as loaded.
                if (error == null || error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
                    listener?.onAdLoaded()
                    return@launch
                }
                lastError = error
            }
            listener?.onAdLoadFail(lastError)
        }
    }

    /** Loads one unit and waits for its outcome: null when it loaded, else the error. */
    private suspend fun loadUnit(scope: CoroutineScope, context: Context, unit: IKAdUnitDto, label: String): IKAdError? =
        suspendCancellableCoroutine { continuation ->
            val once = AtomicBoolean(false)
            val unitListener = cachingListener(object : AdLoadListener {
                override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd<*>?) {
                    if (once.compareAndSet(false, true)) continuation.resume(null)
                }

                override fun onAdLoadFail(adNetwork: String, error: IKAdError) {
                    if (once.compareAndSet(false, true)) continuation.resume(error)
                }
            })
            CoroutineLauncher.launch(scope) {
                try {
                    loadAd(scope, context, unit, label, label, 0, IKSdkViewSize(0, 0), false, unitListener)
                } catch (e: Exception) {
                    unitListener.onAdLoadFail(getAdNetworkName(), IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR))
                    throw e
                }
            }
        }

    /** A loaded banner goes into the cache before [listener] hears of it. */
    private fun cachingListener(listener: AdLoadListener): AdLoadListener = object : AdLoadListener {
        override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd<*>?) {
            if (ad == null) {
                listener.onAdLoaded(adNetwork, null)
                return
            }
            CoroutineLauncher.launch(loaderScope) {
                cacheAd(ad)
                listener.onAdLoaded(adNetwork, ad)
            }
        }

        override fun onAdLoadFail(adNetwork: String, error: IKAdError) {
            listener.onAdLoadFail(adNetwork, error)
        }
    }

    /** Shows the best cached banner in [adView]; the outcome goes to [showAdListener]. */
    abstract fun showAd(
        coroutineScope: CoroutineScope,
        screen: String,
        adView: IKWidgetAdViewCore,
        adsListener: AdEventListener2,
        showAdListener: AdShowListener,
    )

    /** Puts one loaded banner into [adView] and reports the show. */
    abstract fun showAdWithAdObject(
        adReady: IKSdkBaseLoadedAd<*>,
        adsListener: AdEventListener2,
        scriptName: String,
        screen: String,
        adView: IKWidgetAdViewCore,
        showAdListener: AdShowListener,
    )

    /** Shows a banner that is already cached (the backup flow's name for [showAd]). */
    fun showAvailableAd(
        coroutineScope: CoroutineScope,
        screen: String,
        adView: IKWidgetAdViewCore,
        adsListener: AdEventListener2,
        showAdListener: AdShowListener,
    ) = showAd(coroutineScope, screen, adView, adsListener, showAdListener)

    companion object {
        /** The screen width in pixels and the display density, for sizing adaptive banners. */
        @JvmStatic
        fun getScreenWidthAndDensity(context: Context): Pair<Int, Float> {
            val metrics = context.resources.displayMetrics
            return Pair(metrics.widthPixels, metrics.density)
        }

        @JvmStatic
        fun getScreenSize(context: Context): Pair<Int, Float> = getScreenWidthAndDensity(context)
    }
}
