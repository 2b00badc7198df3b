/*
 * Base of each network's loader: it holds a primary pool and a backup pool with their mutexes, the
 * suspend helpers that read, filter, add, move and remove ads, and the entry points that start a
 * unit's load. Every pool helper goes through locked, which synchronizes on the list object; the
 * mutex argument travels along with its list but is not acquired. Loaded ads come in through
 * cacheAd or reportLoadedAd, which stamp the ad and keep the pool sorted and unique by uuid. store
 * and storeSecond take an ad out for showing. Sequential loads wait in loadAdBatch on a
 * CompletableDeferred that the listener chain completes.
 */
package com.google.ik_sdk.loader2

import android.content.Context
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdLoadListener2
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
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex

/**
 * The pools and unit loads of one network's full-screen loader (every [AdLoader2] is one). Ads of
 * the adapter's own units go to the primary pool ([adList]), ads of the format's backup unit to the
 * backup pool ([backupList]); each pool is kept in priority order (highest first, then the oldest)
 * behind its own lock. The pool helpers of this package (LoadedAdPicker, AdPoolFetcher,
 * Check*CountJob, the waterfall tasks and their listeners) work on these members.
 */
abstract class AppOpenAdShower(val adNetwork: AdNetwork) {

    /** The config name of the network, e.g. "admanager". */
    val networkName: String get() = adNetwork.value

    /** The format this loader serves ("inter", "open"...). */
    abstract fun getAdType(): String

    /** The key this loader's ads are known by, per format and network. */
    open fun getCacheKey(): String = getAdType() + "_" + networkName

    /** The loader's name in the log lines ("inter_admob"...). */
    val name: String get() = getCacheKey()
    /**
     * Same value as name and getCacheKey, recomputed on each read, so overriding getCacheKey
     * changes all three.
     */
    val label: String get() = getCacheKey()

    /**
     * The primary pool. Inside this class it is changed only under synchronized(adList), where
     * addTo keeps it in ListAdComparator order and free of duplicate uuids.
     */
    @JvmField
    val adList: ArrayList<IKSdkBaseLoadedAd<*>> = ArrayList()

    /** The primary pool, for the Java helpers (the field is public for the native controller). */
    fun getAdList(): ArrayList<IKSdkBaseLoadedAd<*>> = adList

    /**
     * The backup pool. It follows the same rules as adList and is locked on its own list object.
     */
    val backupList: ArrayList<IKSdkBaseLoadedAd<*>> = ArrayList()

    /**
     * Passed alongside adList to the pool helpers. locked does not acquire it.
     */
    @JvmField
    val mutex = Mutex()

    /**
     * The backup pool's counterpart of mutex, passed alongside backupList.
     */
    @JvmField
    val backupMutex = Mutex()

    // The helpers name the same two pools and their mutexes under these names.
    val primaryAds: ArrayList<IKSdkBaseLoadedAd<*>> get() = adList
    val mainAdList: ArrayList<IKSdkBaseLoadedAd<*>> get() = adList
    val pending: ArrayList<IKSdkBaseLoadedAd<*>> get() = adList
    /**
     * Every alias returns the same instance, so locking through any one of them locks the same
     * pool.
     */
    val primaryMutex: Mutex get() = mutex
    val backupAds: ArrayList<IKSdkBaseLoadedAd<*>> get() = backupList
    val secondList: ArrayList<IKSdkBaseLoadedAd<*>> get() = backupList
    val backupAdList: ArrayList<IKSdkBaseLoadedAd<*>> get() = backupList
    val secondMutex: Mutex get() = backupMutex

    /** True while an adapter's waterfall runs. */
    @Volatile
    var isLoading: Boolean = false

    /** True while the backup unit loads. */
    @Volatile
    var isLoadingBackup: Boolean = false

    /**
     * Sets only the waterfall flag. isLoadingBackup keeps its value.
     */
    fun setLoadingEnabled(enabled: Boolean) {
        isLoading = enabled
    }

    /** The scope of this loader's own jobs (load timeouts, caching). */
    @JvmField
    val loaderScope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * One hour in milliseconds. An ad whose age is exactly 3,600,000 ms is already stale, because
     * isFresh needs an age strictly below this value.
     */
    open val adValidityMs: Long = 3_600_000L

    fun log(message: String) {
        AdLogger.log(getCacheKey()) { message }
    }

    fun logInfo(message: String) = log(message)

    fun logError(message: String) {
        AdLogger.error(getCacheKey()) { message }
    }

    /** Logs a unit whose load ran out of time. */
    fun reportTimeout(loadStartTime: Long, priority: Int, adUnitId: String, format: String, errorMessage: String, errorCode: String) {
        // The elapsed time uses System.currentTimeMillis, so loadStartTime must come from the same
        // clock.
        logError("load timeout $format p=$priority unit=$adUnitId after ${System.currentTimeMillis() - loadStartTime} ms: $errorCode $errorMessage")
    }

    /**
     * The clock is read once per ad. A lastTimeLoaded in the future gives a negative age, which
     * counts as fresh.
     */
    private fun isFresh(ad: IKSdkBaseLoadedAd<*>): Boolean =
        ad.loadedAd != null && System.currentTimeMillis() - ad.lastTimeLoaded < adValidityMs

    /**
     * Loads one unit of this network; the result goes to [adListener] once (loaded ads are cached
     * by the [AdLoadCallback] first).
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

    // ---- pool operations (each under the pool's mutex) ----

    /**
     * Runs [action] on a pool under the pool's monitor. The pool's [mutex] is not taken here: the
     * blocking readers ([AdLoader2.peekBestAd]...) run inside callers that already hold the monitor
     * (reward.AdNetworkBase.getLoadedAds), and a suspending reader holding the mutex (banner
     * getReadyAds) waits for the monitor, so taking both here could deadlock.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun <R> locked(list: MutableList<IKSdkBaseLoadedAd<*>>, mutex: Mutex, action: (MutableList<IKSdkBaseLoadedAd<*>>) -> R): R =
        synchronized(list) { action(list) }

    /**
     * The unchecked cast lets any one-argument lambda serve as a predicate. Only a result equal to
     * true accepts, so null or a non-Boolean result rejects the ad. A lambda typed for another
     * argument type throws ClassCastException when it is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun test(predicate: Function1<*, *>, ad: IKSdkBaseLoadedAd<*>): Boolean =
        (predicate as Function1<Any?, Any?>).invoke(ad) == true

    /** Drops the ads of [list] that are no longer valid (no ad object, or older than [adValidityMs]). */
    suspend fun fetchAds(list: MutableList<IKSdkBaseLoadedAd<*>>, format: Int, mutex: Mutex) {
        // Stale or empty entries are removed in place, and the surviving ads keep their order.
        locked(list, mutex) { it.removeAll { ad -> !isFresh(ad) } }
    }

    /** Same as [fetchAds] (list, format, mutex): the pool keeps only valid ads before a pick. */
    suspend fun trimToLimit(list: MutableList<IKSdkBaseLoadedAd<*>>, format: Int, mutex: Mutex) = fetchAds(list, format, mutex)

    /** The first (best) ad of the pool, left in it; null when the pool is empty. */
    suspend fun fetchAds(list: MutableList<IKSdkBaseLoadedAd<*>>, mutex: Mutex): IKSdkBaseLoadedAd<*>? =
        locked(list, mutex) { it.firstOrNull() }

    /** A copy of the pool. */
    suspend fun fetch(list: MutableList<IKSdkBaseLoadedAd<*>>, mutex: Mutex): List<IKSdkBaseLoadedAd<*>> =
        locked(list, mutex) { it.toList() }

    /** The ads of the pool that [predicate] accepts (frame: ListFilterContinuation). */
    suspend fun filterList(list: MutableList<IKSdkBaseLoadedAd<*>>, mutex: Mutex, predicate: Function1<*, *>): List<IKSdkBaseLoadedAd<*>> =
        locked(list, mutex) { it.filter { ad -> test(predicate, ad) } }

    /** Same as [filterList]. */
    suspend fun filterAds(list: MutableList<IKSdkBaseLoadedAd<*>>, mutex: Mutex, predicate: Function1<*, *>): List<IKSdkBaseLoadedAd<*>> =
        filterList(list, mutex, predicate)

    /** The first ad of the pool that [predicate] accepts. */
    suspend fun findAd(list: MutableList<IKSdkBaseLoadedAd<*>>, mutex: Mutex, predicate: Function1<*, *>): IKSdkBaseLoadedAd<*>? =
        locked(list, mutex) { it.firstOrNull { ad -> test(predicate, ad) } }

    /** The ads of the pool that [predicate] accepts (as [filterAds]). */
    suspend fun fetchAds(list: MutableList<IKSdkBaseLoadedAd<*>>, mutex: Mutex, predicate: Function1<*, *>): List<IKSdkBaseLoadedAd<*>> =
        filterAds(list, mutex, predicate)

    /** The ad of the pool that [selector] ranks highest (a priority); null when the pool is empty. */
    @Suppress("UNCHECKED_CAST")
    suspend fun bestAd(list: MutableList<IKSdkBaseLoadedAd<*>>, mutex: Mutex, selector: Function1<*, *>): IKSdkBaseLoadedAd<*>? =
        locked(list, mutex) { it.maxByOrNull { ad -> (selector as Function1<Any?, Any?>).invoke(ad) as Int } }

    /** Same as [findAd]. */
    suspend fun loadLocked(list: MutableList<IKSdkBaseLoadedAd<*>>, mutex: Mutex, predicate: Function1<*, *>): IKSdkBaseLoadedAd<*>? =
        findAd(list, mutex, predicate)

    /** Runs [transform] on the pool under its mutex. */
    suspend fun <R> fetchWithTransform(list: List<IKSdkBaseLoadedAd<*>>, mutex: Mutex, transform: (MutableList<IKSdkBaseLoadedAd<*>>) -> R): R =
        runAdListAction(this, list as MutableList<IKSdkBaseLoadedAd<*>>, mutex, transform)

    /** Sorts the pool with [sorter] under its lock (its outcome is dropped) and reads the sorted pool back (AdListSyncTask). */
    suspend fun fetchWithTransform(list: List<IKSdkBaseLoadedAd<*>>, mutex: Mutex, sorter: AdListSorter): List<IKSdkBaseLoadedAd<*>> {
        // The sorter's return value is discarded. Only its in-place reordering of the list it
        // receives has any effect.
        fetchWithTransform(list, mutex) { sorter.invoke(it) }
        // The copy is read in a second locked step, after the sort's lock is released.
        return fetch(list as MutableList<IKSdkBaseLoadedAd<*>>, mutex)
    }

    /** Adds [ad] to [list] in priority order unless it is there already (once per ad). */
    private suspend fun addTo(list: MutableList<IKSdkBaseLoadedAd<*>>, mutex: Mutex, ad: IKSdkBaseLoadedAd<*>) {
        // The check, the add and the sort run in one synchronized block, so two adds with the same
        // uuid cannot both pass the check.
        locked(list, mutex) {
            // If the uuid is already present, nothing happens, and the incoming object's network
            // and format are not stamped.
            if (it.none { old -> old.uuid == ad.uuid }) {
                ad.adNetwork = networkName
                ad.adFormat = getAdType()
                it.add(ad)
                // A full re-sort after each add keeps the order. For example, adding priority 3 to
                // [5, 1] gives [5, 3, 1], and a second priority-5 ad loaded later goes after the
                // first one.
                it.sortWith(ListAdComparator())
            }
        }
    }

    /** Puts [ad] in the primary pool (frame: AdLoadSuspendState). */
    suspend fun loadMainAd(ad: IKSdkBaseLoadedAd<*>) = addTo(adList, mutex, ad)

    /** Moves [ad] from the primary pool to the backup pool (frame: AdSuspendState). */
    suspend fun loadBackupAd(ad: IKSdkBaseLoadedAd<*>) {
        // The two pools' locks are taken one after the other, never nested, so no lock order
        // between pools is needed. Between the two steps the ad is in neither pool.
        locked(adList, mutex) { it.removeAll { old -> old.uuid == ad.uuid } }
        // If the backup pool already holds this uuid, the ad ends up only removed from the primary
        // pool.
        addTo(backupList, backupMutex, ad)
    }

    /** Adds a loaded ad of the adapter's own units to the primary pool. */
    suspend fun cacheAd(ad: IKSdkBaseLoadedAd<*>) {
        loadMainAd(ad)
        // Logged after the add has finished.
        AdLogger.log(getCacheKey(), ManagerStateMessage(this))
    }

    /** The primary pool's entry of a unit's loaded ad. */
    suspend fun reportLoaded(ad: IKSdkBaseLoadedAd<*>) = cacheAd(ad)

    /** A loaded ad of the backup unit: it leaves the primary pool for the backup pool. */
    suspend fun reportLoadedAd(ad: IKSdkBaseLoadedAd<*>) {
        loadBackupAd(ad)
        // Logged after the move has finished.
        AdLogger.log(getCacheKey(), ManagerStateMessage(this))
    }

    /** A unit of the sequential waterfall loaded (LoadNextCallback): its ad joins the primary pool. */
    suspend fun reportLoadedFallback(ad: IKSdkBaseLoadedAd<*>) = loadFallbackAd(ad)

    /** A waterfall unit's ad joins the primary pool (frame: ManagerSuspendState). */
    suspend fun loadFallbackAd(ad: IKSdkBaseLoadedAd<*>) = cacheAd(ad)

    /** Takes the picked [ad] out of the primary pool, for showing. */
    suspend fun store(ad: IKSdkBaseLoadedAd<*>) {
        // remove uses equals and drops the first matching entry. If nothing matches, the pool is
        // unchanged.
        locked(adList, mutex) { it.remove(ad) }
    }

    /** Takes the picked [ad] out of the backup pool, for showing. */
    suspend fun storeSecond(ad: IKSdkBaseLoadedAd<*>) {
        locked(backupList, backupMutex) { it.remove(ad) }
    }

    // ---- unit loads ----

    /**
     * Loads an adapter's one `single` unit (SingleAdLoadListener): its ad joins the primary pool;
     * an ad of it already ready counts as loaded. The outcome goes to [listener] once.
     */
    suspend fun loadSingleAd(scope: CoroutineScope, context: Context, unit: IKAdUnitDto, listener: AdLoadListener2) {
        // A mutable box around the listener, handed to SingleAdLoadListener together with this
        // loader and the scope.
        val holder = kotlin.jvm.internal.Ref.ObjectRef<AdLoadListener2?>()
        holder.element = listener
        // The screen is "single" with no label, so loadUnitAd uses "single" as the label too. The
        // position is 0 and there is no view size.
        loadUnitAd(scope, context, unit, "single", null, 0, null, false, SingleAdLoadListener(this, holder, scope))
    }

    /**
     * One unit's load as the pool helpers call it ([viewSize] null: no size); a throw of the
     * network's loader reaches [listener] as LOAD_ADS_ERROR.
     */
    suspend fun loadUnitAd(
        scope: CoroutineScope,
        context: Context,
        unit: IKAdUnitDto,
        screen: String,
        adsLabel: String?,
        position: Int,
        viewSize: IKSdkViewSize?,
        autoHide: Boolean,
        listener: AdLoadListener
    ) {
        // Only Exception is caught. CancellationException is an Exception too, so a cancelled load
        // also reaches the listener as LOAD_ADS_ERROR.
        try {
            // A null label falls back to the screen, and a null size becomes IKSdkViewSize(0, 0).
            loadCoreAd(scope, context, unit, screen, adsLabel ?: screen, position, viewSize ?: IKSdkViewSize(0, 0), autoHide, listener)
        } catch (e: Exception) {
            listener.onAdLoadFail(networkName, IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR))
        }
    }

    /** The backup unit's load: its ad goes to the backup pool through [listener] (BackupAdListener). */
    suspend fun loadBackupAd(
        scope: CoroutineScope,
        context: Context,
        unit: IKAdUnitDto,
        screen: String,
        adsLabel: String?,
        position: Int,
        viewSize: IKSdkViewSize?,
        autoHide: Boolean,
        listener: AdLoadListener
    ) {
        // Set before the load starts and not reset in this method.
        isLoadingBackup = true
        loadUnitAd(scope, context, unit, screen, adsLabel, position, viewSize, autoHide, listener)
    }

    /** The primary pool's ads, read under its lock (frame: LockedLoadContinuation). */
    suspend fun lockedLoad(): List<IKSdkBaseLoadedAd<*>> = fetch(adList, mutex)

    /** The waterfall of one adapter (see [AdLoader2.loadAd]). */
    abstract suspend fun loadAd(scope: CoroutineScope, context: Context, adapterDto: IKAdapterDto, callback: AdLoadListener2)

    companion object {
        /** Runs [action] on a pool under its mutex (frame: AdListSuspendState). */
        @JvmStatic
        suspend fun <R> runAdListAction(loader: AppOpenAdShower, list: MutableList<IKSdkBaseLoadedAd<*>>, mutex: Mutex, action: (MutableList<IKSdkBaseLoadedAd<*>>) -> R): R =
            loader.locked(list, mutex, action)

        /** The ad of [list] that [predicate] accepts (a unit already loaded), or null. */
        @JvmStatic
        suspend fun syncAdList(loader: AppOpenAdShower, list: MutableList<IKSdkBaseLoadedAd<*>>, mutex: Mutex, predicate: Function1<*, *>): IKSdkBaseLoadedAd<*>? =
            loader.findAd(list, mutex, predicate)

        /**
         * Loads one unit of the sequential pass (LoadNextCallback); true when it loaded or an ad
         * of it is ready.
         */
        @JvmStatic
        suspend fun loadUnit(loader: AppOpenAdShower, scope: CoroutineScope, context: Context, screen: String, unit: IKAdUnitDto, position: Int): Boolean =
            loadAdBatch(loader, scope, context, screen, unit, position)

        /** The body of [loadUnit] (frame: LoadSuspendState, which keeps its deferred). */
        @JvmStatic
        suspend fun loadAdBatch(loader: AppOpenAdShower, scope: CoroutineScope, context: Context, screen: String, unit: IKAdUnitDto, position: Int): Boolean {
            // Completed through DeferredAdLoadCallback, which LoadNextCallback wraps together with
            // the loader, unit and scope.
            val deferred = CompletableDeferred<Boolean>()
            loader.loadUnitAd(scope, context, unit, screen, null, position, null, false,
                LoadNextCallback(DeferredAdLoadCallback(deferred), loader, unit, scope))
            // No timeout is set here, so the call lasts until the listener chain answers.
            return deferred.await()
        }
    }
}

/** The holder of one waterfall's pending listener: whoever answers first clears it. */
class AdCallbackHolder {
    /**
     * Typed as Any? so that listeners of different types can share the holder. Readers cast it
     * back.
     */
    @JvmField
    var listener: Any? = null
}

/** Pool order: highest priority first, then the oldest. */
class ListAdComparator : Comparator<IKSdkBaseLoadedAd<*>> {
    /**
     * For example, (p=2, t=100), (p=2, t=50) and (p=5, t=200) sort to p5 first, then p2 with t50,
     * then p2 with t100.
     */
    override fun compare(a: IKSdkBaseLoadedAd<*>, b: IKSdkBaseLoadedAd<*>): Int =
        compareByDescending<IKSdkBaseLoadedAd<*>> { it.adPriority }.thenBy { it.lastTimeLoaded }.compare(a, b)
}
