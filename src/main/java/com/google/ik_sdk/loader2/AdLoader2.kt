package com.google.ik_sdk.loader2

import android.app.Activity
import android.content.Context
import ad.widget.show.AppContextHolder
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdLoadListener2
import com.google.ik_sdk.listener.AdShowEventListener
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

/**
 * One network's loader of one full-screen format (interstitial, open...). It keeps the network's
 * loaded ads in a cache ordered by priority, loads an adapter's ad units one after another from the
 * highest priority down (the waterfall) until one loads, and hands the best cached ad to [showAd].
 * A cached ad is valid for [adValidityMs] after it was loaded.
 */
abstract class AdLoader2(val adNetwork: AdNetwork) {

    /** The config name of the network, e.g. "admanager". */
    val networkName: String get() = adNetwork.value

    /** The loader's name in the log lines ("inter_admob"...): its cache key. */
    val label: String get() = getCacheKey()

    /** The format this loader serves ("inter", "open"...). */
    abstract fun getAdType(): String

    /** The key this loader's ads are known by, per format and network. */
    open fun getCacheKey(): String = getAdType() + "_" + networkName

    @JvmField
    val adList: MutableList<IKSdkBaseLoadedAd<*>> = ArrayList()

    @JvmField
    val mutex = Mutex()

    @Volatile
    var isLoading: Boolean = false

    /** The scope of this loader's own jobs (load timeouts, caching). */
    @JvmField
    val loaderScope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    open val adValidityMs: Long = 3_600_000L

    fun log(message: String) {
        AdLogger.log(getCacheKey()) { message }
    }

    fun logError(message: String) {
        AdLogger.error(getCacheKey()) { message }
    }

    /** Logs a unit whose load ran out of time. */
    fun reportTimeout(loadStartTime: Long, priority: Int, adUnitId: String, format: String, errorMessage: String, errorCode: String) {
        logError("load timeout $format p=$priority unit=$adUnitId after ${System.currentTimeMillis() - loadStartTime} ms: $errorCode $errorMessage")
    }

    private fun isValid(ad: IKSdkBaseLoadedAd<*>): Boolean =
        ad.loadedAd != null && System.currentTimeMillis() - ad.lastTimeLoaded < adValidityMs

    /**
     * True when enough valid ads of at least this priority are cached (at least one, or cacheSize
     * when that is larger), so a new load of that unit would be wasted.
     */
    fun isAdReady(priority: Int, cacheSize: Int, format: Int): Boolean = synchronized(adList) {
        adList.count { isValid(it) && it.adPriority >= priority } >= maxOf(1, cacheSize)
    }

    /** True when any valid ad is cached. */
    fun hasValidAd(): Boolean = synchronized(adList) { adList.any { isValid(it) } }

    /** The best valid cached ad (highest priority, then the oldest), left in the cache. */
    fun peekBestAd(): IKSdkBaseLoadedAd<*>? = synchronized(adList) {
        adList.removeAll { !isValid(it) }
        adList.sortedWith(compareByDescending<IKSdkBaseLoadedAd<*>> { it.adPriority }
            .thenBy { it.lastTimeLoaded }).firstOrNull()
    }

    /** Takes the best valid cached ad out of the cache, for showing; null when none is cached. */
    fun loadAd(format: Int): IKSdkBaseLoadedAd<*>? = synchronized(adList) {
        val best = peekBestAd()
        if (best != null) adList.remove(best)
        best
    }

    /** Adds a loaded ad to the cache. */
    suspend fun cacheAd(ad: IKSdkBaseLoadedAd<*>) {
        mutex.withLock {
            ad.adNetwork = networkName
            ad.adFormat = getAdType()
            synchronized(adList) { adList.add(ad) }
        }
        log("cacheAd p=${ad.adPriority}, size=${adList.size}")
    }

    /** Builds the cache entry of a network ad just loaded from a unit. */
    fun <T> buildLoadedAd(adPriority: Int, ad: T, adUnit: IKAdUnitDto): IKSdkBaseLoadedAd<T> =
        IKSdkBaseLoadedAd(adUnit.adUnitId, ad, adPriority, adUnit.adPriority ?: 0)

    /**
     * Loads one unit of this network; the result goes to [listener] once (loaded ads are cached by
     * the [AdLoadCallback] first).
     */
    abstract suspend fun loadCoreAd(
        coroutineScope: CoroutineScope,
        context: Context,
        adUnit: IKAdUnitDto,
        screen: String,
        adsLabel: String,
        adUnitFrom: Int,
        viewSizeType: IKSdkViewSize,
        autoHideBanner: Boolean,
        adListener: AdLoadListener
    )

    /** Shows the best cached ad on the activity; the outcome goes to [listener]. */
    abstract fun show(
        coroutineScope: CoroutineScope,
        activity: Activity,
        screen: String,
        scriptName: String,
        listener: AdShowEventListener
    )

    /**
     * The waterfall of one adapter: its enabled units from the highest adPriority down, each
     * loaded in turn until one loads. An adapter without units fails with NO_DATA_TO_LOAD_AD.
     */
    open fun load(coroutineScope: CoroutineScope, adapterDto: IKAdapterDto, listener: AdLoadListener2) {
        val context = AppContextHolder.getContext()
        if (context == null) {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }
        val units = adapterDto.adData?.filter { !it.adUnitId.isNullOrBlank() }
            ?.sortedWith(AdPriorityDescendingComparator()).orEmpty()
        if (units.isEmpty()) {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }
        CoroutineLauncher.launch(coroutineScope) {
            isLoading = true
            var lastError = IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
            var loaded = false
            for ((index, unit) in units.withIndex()) {
                log("loadAd unit p=${unit.adPriority} (${index + 1}/${units.size})")
                val error = loadUnit(coroutineScope, context, unit, adapterDto.label ?: "")
                if (error == null || error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
                    loaded = true
                    break
                }
                lastError = error
            }
            isLoading = false
            if (loaded) listener.onAdLoaded() else listener.onAdLoadFail(lastError)
        }
    }

    /** Loads one unit and waits for its outcome: null when it loaded, else the error. */
    private suspend fun loadUnit(scope: CoroutineScope, context: Context, unit: IKAdUnitDto, label: String): IKAdError? =
        suspendCancellableCoroutine { continuation ->
            val once = java.util.concurrent.atomic.AtomicBoolean(false)
            val unitListener = object : AdLoadListener {
                override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd<*>?) {
                    if (once.compareAndSet(false, true)) continuation.resume(null)
                }

                override fun onAdLoadFail(adNetwork: String, error: IKAdError) {
                    if (once.compareAndSet(false, true)) continuation.resume(error)
                }
            }
            CoroutineLauncher.launch(scope) {
                try {
                    loadCoreAd(scope, context, unit, label, label, 0, IKSdkViewSize(0, 0), false, unitListener)
                } catch (e: Exception) {
                    unitListener.onAdLoadFail(networkName, IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR))
                    throw e
                }
            }
        }

    /** The waterfall of one adapter, as the controller's tasks call it (see [load]). */
    open fun loadAd(scope: CoroutineScope, adapterDto: IKAdapterDto, callback: AdLoadListener2) =
        load(scope, adapterDto, callback)

    /** The waterfall of one adapter, for the controller's sequential pass (see [load]). */
    fun loadDto(scope: CoroutineScope, dto: IKAdapterDto, callback: AdLoadListener2) = load(scope, dto, callback)

    /**
     * Loads one unit alone (the backup unit of a format), at the adapter's show [priority]; the
     * outcome goes to [cb] once. [adScript] names the flow in the log.
     */
    fun loadAdUnit(
        priority: Int,
        activity: Context,
        unit: IKAdUnitDto,
        cb: AdLoadListener2,
        adScript: String,
        scope: CoroutineScope
    ) {
        if (unit.adUnitId.isNullOrBlank()) {
            cb.onAdLoadFail(IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            return
        }
        log("loadAdUnit $adScript p=$priority")
        CoroutineLauncher.launch(scope) {
            isLoading = true
            val error = loadUnit(scope, activity.applicationContext ?: activity, unit, adScript)
            isLoading = false
            if (error == null) cb.onAdLoaded() else cb.onAdLoadFail(error)
        }
    }
}
