/*
 * Sits between a network subclass and the pools of AppOpenAdShower. A subclass's loadCoreAd calls
 * unitIdToLoad first, and the ready check there blocks its thread in runBlocking until the pool
 * count is known; hasValidAd, peekBestAd and loadAd(format) block the same way. The waterfall
 * entry points look up the app context first and fail with CONTEXT_NOT_VALID before launching
 * anything. They then hand the listener, wrapped in a holder, to a task running in the given
 * scope.
 */
package com.google.ik_sdk.loader2

import android.app.Activity
import android.content.Context
import ad.widget.show.AppContextHolder
import ad.widget.show.JobHolder
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdLoadListener2
import com.google.ik_sdk.listener.AdShowEventListener
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * One network's loader of one full-screen format (interstitial, open...). Its ads sit in the pools
 * of [AppOpenAdShower]: an adapter's units load one after another from the highest priority down
 * (the waterfall) until one loads, or all at once when the adapter preloads; the format's backup
 * unit loads into the backup pool. [showAd] takes the best ad, from the primary pool first.
 * A cached ad is valid for [adValidityMs] after it was loaded.
 */
abstract class AdLoader2(adNetwork: AdNetwork) : AppOpenAdShower(adNetwork) {

    /**
     * True when enough valid ads of at least this priority are in the primary pool (at least
     * one, or cacheSize when that is larger), so a new load of that unit would be wasted.
     */
    fun isAdReady(priority: Int, cacheSize: Int, format: Int): Boolean =
        runBlocking { checkLoadedAdCountJob(format, cacheSize, priority) }

    /**
     * The checks before a network loads one unit: a blank unit id fails with UNIT_AD_NOT_VALID,
     * enough ready ads of [format] (see [isAdReady]) with READY_CURRENT_AD. Returns the trimmed
     * unit id to load, or null once the listener has heard the failure.
     */
    fun unitIdToLoad(adUnit: IKAdUnitDto, format: Int, adListener: AdLoadListener): String? {
        // Logged before any check, so every attempt shows up in the log, whether refused or not.
        log("loadCoreAd pre start")
        // Surrounding whitespace is trimmed, so " abc " loads as "abc" and an id made only of
        // spaces counts as blank.
        val adUnitId = adUnit.adUnitId?.trim()
        if (adUnitId.isNullOrBlank()) {
            adListener.onAdLoadFail(networkName, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            return null
        }
        // A missing priority or cache size counts as 0. A unit with priority 5 and cache size 2 is
        // refused when the primary pool already holds two valid ads of priority 5 or more.
        if (isAdReady(adUnit.adPriority ?: 0, adUnit.cacheSize ?: 0, format)) {
            // Both refusals reach the listener synchronously, so a caller must stop on null and
            // must not report the failure again.
            adListener.onAdLoadFail(networkName, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            log("loadCoreAd an ad ready")
            return null
        }
        return adUnitId
    }

    /** True when any valid ad is in either pool (LoadAdsWithRetryJob). */
    fun hasValidAd(): Boolean = runBlocking { loadAdsWithRetryJob(8, false) }

    /** The best valid ad (primary pool first, then the backup pool), left in its pool. */
    fun peekBestAd(): IKSdkBaseLoadedAd<*>? = runBlocking { AdPoolFetcher(8, this@AdLoader2, false).invoke() }.firstOrNull()

    /** Takes the best valid ad out of its pool (LoadedAdPicker), for showing; null when none. */
    fun loadAd(format: Int): IKSdkBaseLoadedAd<*>? = runBlocking { LoadedAdPicker(this@AdLoader2, format).invoke() }

    /** Builds the cache entry of a network ad just loaded from a unit. */
    fun <T> buildLoadedAd(adPriority: Int, ad: T, adUnit: IKAdUnitDto): IKSdkBaseLoadedAd<T> =
        IKSdkBaseLoadedAd(adUnit.adUnitId, ad, adPriority, adUnit.adPriority ?: 0)

    /** Shows the best cached ad on the activity; the outcome goes to [listener]. */
    abstract fun show(
        coroutineScope: CoroutineScope,
        activity: Activity,
        screen: String,
        scriptName: String,
        listener: AdShowEventListener
    )

    /**
     * The waterfall of one adapter (LoadAdRunner: the loading flag is up until its outcome).
     * An adapter that names its one unit as `single` (and no unit list) loads that unit alone;
     * one without units fails with NO_SCREEN_ID_AD.
     */
    open fun load(coroutineScope: CoroutineScope, adapterDto: IKAdapterDto, listener: AdLoadListener2) {
        val context = AppContextHolder.getContext()
        if (context == null) {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }
        // Read once into a local, so the null check and the call see the same value.
        val single = adapterDto.single
        // single is used only when the unit list is null or empty; an adapter with both loads its
        // list and ignores single.
        if (adapterDto.adData.isNullOrEmpty() && single != null) {
            loadSingleAd(coroutineScope, single, listener)
            return
        }
        // The listener travels in an ObjectRef, the form LoadAdRunner takes.
        val holder = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        holder.element = listener
        // The context fetched above is passed in, so the runner does not look it up again.
        CoroutineLauncher.launch(coroutineScope) {
            LoadAdRunner(context, adapterDto, this@AdLoader2, holder, coroutineScope).run()
        }
    }

    /** The waterfall of one adapter, as the controller's tasks call it (see [load]). */
    open fun loadAd(scope: CoroutineScope, adapterDto: IKAdapterDto, callback: AdLoadListener2) =
        load(scope, adapterDto, callback)

    /** The waterfall of one adapter, for the controller's sequential pass (LoadAdTask). */
    fun loadDto(scope: CoroutineScope, dto: IKAdapterDto, callback: AdLoadListener2) {
        val context = AppContextHolder.getContext()
        if (context == null) {
            callback.onAdLoadFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }
        // Works like load but has no single-unit branch, and it passes a JobHolder to LoadAdTask.
        val holder = JobHolder<Any?>()
        holder.value = callback
        CoroutineLauncher.launch(scope) { LoadAdTask(context, dto, this@AdLoader2, holder, scope).run() }
    }

    /**
     * The waterfall of one adapter (WaterfallAdLoader): its units all at once when the adapter
     * preloads, else one after another from the highest priority down until one loads.
     */
    override suspend fun loadAd(scope: CoroutineScope, context: Context, adapterDto: IKAdapterDto, callback: AdLoadListener2) {
        // Unlike the other waterfall entries, this one suspends and runs WaterfallAdLoader in the
        // caller's coroutine instead of launching, and it takes the context from its caller.
        val holder = AdCallbackHolder()
        holder.listener = callback
        WaterfallAdLoader(context, adapterDto, this, scope, holder).invoke()
    }

    /** The parallel pass over an adapter's units (ParallelAdUnitLoader, at most 10 loads at once). */
    suspend fun preload(scope: CoroutineScope, adapter: IKAdapterDto, callback: AdLoadListener2, context: Context) {
        // A null unit list loads nothing. Each call gets a fresh IntRef, so no count carries over
        // between passes.
        ParallelAdUnitLoader(
            adapter.adData.orEmpty(), this, callback, 0, scope, context, adapter.label ?: "", 0, kotlin.jvm.internal.Ref.IntRef()
        ).run()
    }

    /** The sequential pass over a waterfall's units ([ad]: the units WaterfallFetchTask picked). */
    suspend fun load(
        scope: CoroutineScope,
        context: Context,
        ad: List<IKAdUnitDto>,
        priority: Int,
        network: String,
        callback: AdLoadListener2
    ) {
        // priority and network are passed on to loadAdUnitsCoroutine in that function's own
        // argument order.
        loadAdUnitsCoroutine(ad, this, callback, scope, context, network, priority)
    }

    /** Loads an adapter's one `single` unit (see [AppOpenAdShower.loadSingleAd]). */
    fun loadSingleAd(scope: CoroutineScope, unit: IKAdUnitDto, listener: AdLoadListener2) {
        val context = AppContextHolder.getContext()
        if (context == null) {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }
        // Inside the launch the name resolves to the suspend overload that takes the context, so
        // this call does not recurse.
        CoroutineLauncher.launch(scope) { loadSingleAd(scope, context, unit, listener) }
    }

    /**
     * Loads the format's backup unit into the backup pool (LoadBackupAdTask), at the adapter's
     * show [priority]; the outcome goes to [cb] once. [adScript] names the flow in the log.
     */
    fun loadAdUnit(
        priority: Int,
        activity: Context,
        unit: IKAdUnitDto,
        cb: AdLoadListener2,
        adScript: String,
        scope: CoroutineScope
    ) {
        // Unlike unitIdToLoad, there is no trim and no ready check here; only a null or blank id
        // is refused, and synchronously.
        if (unit.adUnitId.isNullOrBlank()) {
            cb.onAdLoadFail(IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            return
        }
        val holder = JobHolder<Any?>()
        holder.value = cb
        CoroutineLauncher.launch(scope) {
            // The task gets the application context when there is one, so it does not hold on to
            // the passed activity; otherwise the given context is used.
            LoadBackupAdTask(this@AdLoader2, unit, holder, scope, activity.applicationContext ?: activity, adScript, priority).run()
        }
    }

    /** Lets go of [ad]: it leaves whichever pool holds it (LoadedAdReleaser). */
    suspend fun release(ad: IKSdkBaseLoadedAd<*>) {
        // Both pools are tried in turn, primary then backup, rather than first looking up which
        // one holds the ad.
        store(ad)
        storeSecond(ad)
    }

    /** Empties a pool under its lock (frame: ClearSuspendState). */
    suspend fun clearAdList(list: MutableList<IKSdkBaseLoadedAd<*>>, mutex: Mutex) =
        runAdListAction(this, list, mutex) { it.clear() }

    /** [syncAdLists] as AdListSyncTask calls it on the loader. */
    suspend fun syncSet(list: List<IKSdkBaseLoadedAd<*>>, keep: Set<IKSdkBaseLoadedAd<*>>, mutex: Mutex) =
        syncAdLists(this, list as MutableList<IKSdkBaseLoadedAd<*>>, keep, mutex)

    /**
     * Static forms for callers that hold a loader rather than call on one. Each passes the loader
     * back into the members or the module functions.
     */
    companion object {
        /** The static form of [clearAdList] (frame: ClearListSuspendState). */
        @JvmStatic
        suspend fun clearAdLists(loader: AdLoader2, list: MutableList<IKSdkBaseLoadedAd<*>>, mutex: Mutex) =
            loader.clearAdList(list, mutex)

        /** Keeps in a pool only the ads of [keep] (frame: ListLoadSuspendState). */
        @JvmStatic
        suspend fun syncAdLists(loader: AdLoader2, list: MutableList<IKSdkBaseLoadedAd<*>>, keep: Set<IKSdkBaseLoadedAd<*>>, mutex: Mutex) =
            runAdListAction(loader, list, mutex) { it.retainAll(keep) }

        /** Runs [action] on a pool under its lock (frame: AdListArraySuspendState). */
        @JvmStatic
        suspend fun <R> runAdListArrayAction(loader: AdLoader2, list: ArrayList<IKSdkBaseLoadedAd<*>>, mutex: Mutex, action: (MutableList<IKSdkBaseLoadedAd<*>>) -> R): R =
            runAdListAction(loader, list, mutex, action)

        // The statics the native full-screen controller (nativead.NativeAdController) calls.
        /** The valid ads of [loader]'s pools, at most [count] (see [peekBestAd]); [force] reads by priority. */
        @JvmStatic
        suspend fun getLoadedAds(count: Int, loader: AdLoader2, force: Boolean): List<IKSdkBaseLoadedAd<*>> =
            AdPoolFetcher(count, loader, force).invoke()

        /**
         * [getLoadedAds] in the compiled form its frame (ManagerSuspendState2) re-enters, with
         * the continuation before the last argument; a resumed frame hands back the result it holds.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun runLoadAll(count: Int, loader: AdLoader2, continuation: kotlin.coroutines.Continuation<*>, force: Boolean): Any? =
            if (continuation is ManagerSuspendState2 && continuation.label < 0) continuation.result
            else suspend { getLoadedAds(count, loader, force) }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)

        /** Loads an adapter's one [unit] into [loader]'s pool for [screen]; the outcome goes to [callback]. */
        @JvmStatic
        fun loadCoreAd(loader: AdLoader2, scope: CoroutineScope, screen: String, context: Context?, unit: IKAdUnitDto?, callback: AdLoadListener2) {
            // A null unit fails at once with NO_DATA_TO_LOAD_AD. Any other unit goes through
            // loadSingleAd, which can still fail with CONTEXT_NOT_VALID.
            if (unit == null) callback.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            else loader.loadSingleAd(scope, unit, callback)
        }
    }
    // The show events of a banner this loader shows itself (admob.BannerShowCallback)
    fun trackShow(startTime: Long, priority: Int, adNetwork: String, screen: String, adUUID: String) =
        com.google.ik_sdk.threshold.AdTracker.trackAdLoad(startTime, priority, getAdType(), screen, adNetwork, "showed", adUUID)

    /**
     * Makes the same tracking call as trackShow, but under "show_fail", with no uuid, and with the
     * message and code added as extra key-value pairs.
     */
    fun trackShowFail(startTime: Long, priority: Int, adNetwork: String, screen: String, message: String, code: String) =
        com.google.ik_sdk.threshold.AdTracker.trackAdLoad(
            startTime, priority, getAdType(), screen, adNetwork, "show_fail", "", kotlin.Pair("message", message), kotlin.Pair("code", code)
        )
}
