/*
 * Runs the ad loading for one ad format: subclasses supply up to five loaders and a preload step
 * that fills adConfig, and this base class picks and sorts the adapters for a screen and starts
 * the loads. loadAd checks the screen name, then hands off to loadAdCoroutine in the controller's
 * own scope. loadAdParallel runs one PreloadAdTask per adapter, capped by a semaphore, and reports
 * a single result to the listener once every task has finished. The auto-load and auto-refresh
 * flags each own a timer job that is restarted or cancelled whenever the flag is set.
 */
package com.google.ik_sdk.loader2

import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.ads4.NotificationIcons
import com.google.ik_sdk.ads4.RemoteConfigKeys
import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.listener.AdLoadListener2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore

abstract class AdController {
    /**
     * Main dispatcher plus a SupervisorJob, so one failing launched task does not cancel the other
     * tasks in this scope.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    abstract fun getPrimaryLoader(): AdLoader2?
    abstract fun getSecondaryLoader(): AdLoader2?
    abstract fun getTertiaryLoader(): AdLoader2?
    abstract fun getQuaternaryLoader(): AdLoader2?
    abstract fun getQuinaryLoader(): AdLoader2?

    private val lazyMutex = lazy { Mutex() }
    /**
     * The mutex is created on first access and then shared by every user of this controller.
     */
    val mutex: Mutex by lazyMutex

    var autoLoadJob: Job? = null
    /**
     * Setting true cancels any running timer before launching a new one, so this setter never
     * leaves two timers running. Setting false only cancels the timer. The field is written after
     * the job change in both cases.
     */
    var autoLoadEnabled = false
        set(value) {
            if (value) {
                autoLoadJob.cancelJob()
                autoLoadJob = CoroutineLauncher.launch(scope) { ResetLoadFlagAfterDelay(this@AdController) }
            } else {
                autoLoadJob.cancelJob()
            }
            field = value
        }

    var autoRefreshJob: Job? = null
    var autoRefreshEnabled = false
        set(value) {
            if (value) {
                autoRefreshJob.cancelJob()
                autoRefreshJob = CoroutineLauncher.launch(scope) { ReloadDelayTask(this@AdController)() }
            } else {
                autoRefreshJob.cancelJob()
            }
            field = value
        }

    var adConfig: IKSdkBaseDto? = null

    /**
     * A screen listed in RemoteConfigKeys.exitKeywords fails at once with USER_EXIT_APP and
     * launches nothing.
     */
    fun loadAd(callback: AdLoadListener2, screen: String) {
        logEvent("loadAd", StartRunMessage.INSTANCE)
        if (screen in RemoteConfigKeys.exitKeywords) {
            callback.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_EXIT_APP))
            logEvent("loadAd", UserExitFailMessage.INSTANCE)
            return
        }
        CoroutineLauncher.launch(scope) { loadAdCoroutine(callback, this@AdController, screen) }
    }

    /**
     * The task runs in this controller's scope, and the caller's coroutineScope is handed to it as
     * an argument.
     */
    fun loadBackupAd(coroutineScope: CoroutineScope, listener: AdLoadListener2?) {
        logEvent("loadBackupAd") { LoadBackupAdMessage }
        CoroutineLauncher.launch(scope) { LoadBackupAdJob(listener, this@AdController, coroutineScope) }
    }

    abstract suspend fun preloadAd(): IKSdkBaseDto?
    abstract suspend fun preloadAdFallback(): Any?

    suspend fun getSortedAdapters(screen: String): List<IKAdapterDto>? {
        // Adapters are chosen in order of preference: enabled ones whose label matches the
        // screen's widget config, then enabled "nfx" ones, which replace that first set when a
        // resume is scheduled and at least one exists. If neither gives a non-empty list, the
        // enabled "inapp" ones are used. Each list is sorted with ShowPriorityComparator.
        val widget = AdConfigRepository.getInstance()?.getProdWidgetDetail(screen)
        // The label is the one of the widget config the screen's detail belongs to.
        val adLabel = widget?.let { AdConfigRepository.getInstance()?.getProdWidgetDto()?.label }
        val filter = adConfig?.adapters?.filter { it.enable && it.label == adLabel }
        var result = filter?.sortedWith(ShowPriorityComparator())
        if (NotificationIcons.isResumeScheduled) {
            val resume = adConfig?.adapters?.filter { it.enable && it.label == "nfx" }
            if (!resume.isNullOrEmpty()) result = resume.sortedWith(ShowPriorityComparator())
        }
        return if (result.isNullOrEmpty()) {
            adConfig?.adapters?.filter { it.enable && it.label == "inapp" }?.sortedWith(ShowPriorityComparator())
        } else {
            result
        }
    }

    /** The auto-load flag under the name the backup-load timer clears it by. */
    var canLoadBackupAd: Boolean
        get() = autoLoadEnabled
        set(value) {
            // Writing through this property also runs the autoLoadEnabled setter, so it restarts
            // or cancels the timer job.
            autoLoadEnabled = value
        }

    /** The format config a load runs on (set by [preloadAd]). */
    val loadingConfig: IKSdkBaseDto? get() = adConfig

    // The five loaders under the property names the load tasks use.
    val primaryLoader: AdLoader2? @JvmName("primaryLoaderOrNull") get() = getPrimaryLoader()
    val secondaryLoader: AdLoader2? @JvmName("secondaryLoaderOrNull") get() = getSecondaryLoader()
    val tertiaryLoader: AdLoader2? @JvmName("tertiaryLoaderOrNull") get() = getTertiaryLoader()
    val quaternaryLoader: AdLoader2? @JvmName("quaternaryLoaderOrNull") get() = getQuaternaryLoader()
    val quinaryLoader: AdLoader2? @JvmName("quinaryLoaderOrNull") get() = getQuinaryLoader()

    companion object {
        @JvmStatic
        fun Job?.cancelJob() {
            // A null receiver does nothing, and any exception from cancel is swallowed.
            runCatching { this?.cancel() }
        }

        @JvmStatic
        fun logEvent(name: String, message: () -> Any?) {
            // If the lambda returns a Function0, that function is called too, so callers can pass
            // either a message or a message factory.
            AdLogger.log("BaseAdController", NamedLazyMessage(name) { message().let { if (it is Function0<*>) it() else it } })
        }

        @JvmStatic
        suspend fun loadAdParallel(
            controller: AdController,
            scope: CoroutineScope,
            maxParallel: Int,
            list: List<IKAdapterDto>,
            listener: AdLoadListener2,
        ) {
            logEvent("loadAdParallel", StartRunLog2.INSTANCE)
            val latch = CountDownLatch(list.size)
            val hasAds = AtomicBoolean(false)
            val allFailed = AtomicBoolean(false)
            // A maxParallel of zero or less falls back to 10 concurrent loads.
            val semaphore = Semaphore(if (maxParallel <= 0) 10 else maxParallel)
            val jobs = list.map { dto ->
                CoroutineLauncher.launch(scope) { PreloadAdTask(dto, controller, latch, semaphore, scope, hasAds).run() }
            }
            val dbJob = CoroutineLauncher.launch(scope) { BackupLoadFlagTask(controller, scope, allFailed).run() }
            jobs.forEach { it.join() }
            // The latch starts at list.size, so an empty list passes straight through. The
            // blocking await runs on IO so it does not block the main thread.
            withContext(Dispatchers.IO) { latch.await() }
            // The result is read only after the BackupLoadFlagTask job has also finished.
            dbJob.join()
            if (hasAds.get()) listener.onAdLoaded()
            else if (allFailed.get()) listener.onAdLoaded()
            else listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
        }
    }
}
