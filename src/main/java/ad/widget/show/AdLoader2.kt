/*
 * A single object that the app and the SDK's helper jobs both call. It starts configuration, holds
 * the switches for resume ads, preloads and the splash timeout, and drives the splash ad. Most
 * switches are not kept here but written into BillingConfig.INSTANCE, and the members here read
 * them back from there: isShowDisabled reads what setResumeAdEnabled wrote, and showSplashAd reads
 * the timeout values setSplashTimeout wrote. On the splash path, initialize launches
 * SplashScreenAdLoader and completes initDeferred however the load ends, and prepareSplashShow
 * stamps the start time that elapsedTime measures from. showSplashAd then runs the show flow
 * against a timeout watchdog and lets only one ending reach the app. Work is launched on one
 * main-dispatcher scope with a SupervisorJob, so a failing child does not cancel its siblings.
 */
package ad.widget.show

import android.app.Activity
import android.content.Context
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.ik_sdk.ads3.OtherConfigLoader2
import com.google.ik_sdk.ads3.ContextInitJob
import com.google.ik_sdk.ads3.RemoteConfigManager
import com.google.ik_sdk.ads3.processDefaultXmlCache
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.ads4.DeviceInfoProvider
import com.google.ik_sdk.ads4.SdkServiceState
import com.google.ik_sdk.ads5.AppOpenAd2
import com.google.ik_sdk.database.ConfigRepository
import com.google.ik_sdk.database.IkSdkCache
import com.google.ik_sdk.listener.AdLoadListener2
import com.google.ik_sdk.listener.AdShowCallback
import com.google.ik_sdk.load.AdManager
import com.google.ik_sdk.load.FirstAdsLoader
import com.google.ik_sdk.threshold.AdTracker
import com.google.ik_sdk.splash.CmpFormRequester
import com.google.ik_sdk.splash.CmpStatusSaver
import com.google.ik_sdk.splash.DelayedCallbackRunner
import com.google.ik_sdk.splash.ShowFailHandler
import com.google.ik_sdk.splash.ShowErrorCallback
import com.google.ik_sdk.splash.SplashAdFlow
import com.google.ik_sdk.splash.SplashScreenAdLoader
import com.google.ik_sdk.splash.SplashShowTask
import com.google.ik_sdk.splash.runShowFirstAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/**
 * The app's entry to the ads SDK (the SDK controller): configuration start, the resume ad's
 * switch and listener.
 */
object AdLoader2 {

    /**
     * The object itself, exposed as a Java field so Java code can pass AdLoader2.instance wherever
     * an sdk argument is taken.
     */
    @JvmField
    val instance: AdLoader2 = this

    /** Scope of the SDK's splash and first-ad jobs. */
    @JvmField
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /** Whether the app offers rewarded ads, as the first activity's start reported it. */
    @Volatile
    @JvmStatic
    var isRewardEnabled: Boolean = false
        private set

    /**
     * Loads the SDK configuration as the SDK's config start does: the cached custom defaults, then
     * the app's remote_config_defaults through the config loaders into the SDK database, then a
     * Remote Config fetch whose values the loaders write over them.
     */
    fun initConfig(context: Context) {
        // Two independent launches, so the cached-defaults step is not ordered against the other
        // job. Within the second job, the remote fetch starts only after
        // ContextInitJob(context).run() has returned.
        CoroutineLauncher.launch(RemoteConfigManager.scope) { processDefaultXmlCache() }
        CoroutineLauncher.launch(RemoteConfigManager.scope) {
            ContextInitJob(context).run()
            AdLogger.log("initConfig") { "default config loaded" }
            RemoteConfigManager.fetchRemoteData()
        }
    }

    /** Called once, for the first activity the process creates. */
    fun initAdsConfig(activity: Activity, enableRewarded: Boolean) {
        // Only the flag is kept; the activity is used just to name its class in the log and is not
        // held.
        isRewardEnabled = enableRewarded
        AdLogger.log("initAdsConfig") { "first activity ${activity.javaClass.simpleName}, reward=$enableRewarded" }
    }

    /** Turns the resume (app-open) ad on or off. */
    @JvmStatic
    fun setResumeAdEnabled(enabled: Boolean) {
        // The resume-ad switch is stored as BillingConfig's restore-purchases flag, and
        // isShowDisabled reads the same flag back, so passing false here makes isShowDisabled
        // return true.
        BillingConfig.INSTANCE.setRestorePurchases(enabled)
    }

    /** The app's listener of the resume ad. */
    @JvmStatic
    fun setAdListener(listener: AdCallback) {
        // BillingConfig keeps the listener; this object holds no reference of its own.
        BillingConfig.INSTANCE.setBillingCallback(listener)
    }

    /** Whether preloads run. */
    @Volatile
    @JvmStatic
    var preloadEnabled: Boolean = true
        /**
         * Only setPreloadEnabled writes it. preloadAd and preloadNativeAd read it at call time, so
         * switching it off does not stop loads that have already started.
         */
        private set

    /** The app's activities the resume ad may show over; calls add up. */
    @JvmStatic
    fun registerActivities(vararg activities: Class<*>) {
        // The varargs are passed straight to BillingConfig.setExcludedActivities; with no
        // arguments an empty array goes through.
        BillingConfig.INSTANCE.setExcludedActivities(*activities)
    }

    /**
     * The app turns the resume ad off around its own full-screen flows and external screens
     * (wallpaper picker, links) and back on after; all three switches are that one.
     */
    @JvmStatic
    fun setAdsEnabled(enabled: Boolean) = setResumeAdEnabled(enabled)

    @JvmStatic
    fun setInterstitialEnabled(enabled: Boolean) = setResumeAdEnabled(enabled)

    /**
     * Unlike the other switches, this one is kept in this object rather than in BillingConfig.
     */
    @JvmStatic
    fun setPreloadEnabled(enabled: Boolean) {
        preloadEnabled = enabled
    }

    // ---- The splash (first) ad: consent, the first load, the show under the splash timeout ----

    /** Completed once the splash screen's SDK start (consent step, first load) has run. */
    private val initDeferred = CompletableDeferred<Unit>()

    /** The activity the splash ad shows over. */
    private var splashActivity: WeakReference<Activity>? = null

    /** The first-ad config as last read from the SDK database (the repository's cache). */
    private val firstAdConfig: IKSdkFirstAdDto?
        get() = IkSdkCache.widgetConfigCache?.second as? IKSdkFirstAdDto

    /**
     * The splash screen's SDK start: the consent step for consent countries (UMP), then the first
     * ad's load. The listener hears the first ad's load result.
     */
    @JvmStatic
    fun initialize(activity: Activity, listener: AdLoadListener?) {
        // The activity is stored weakly before the launch, so a splash screen destroyed in the
        // meantime can still be collected.
        attachActivity(activity)
        CoroutineLauncher.launch(scope) {
            try {
                // load receives this coroutine's scope, so anything it launches there is a child
                // of this job and is cancelled with it.
                SplashScreenAdLoader(activity.applicationContext, listener, activity).load(this)
            } finally {
                // Because this sits in finally, anything waiting on getInitDeferred is released
                // even when the load throws or is cancelled. A CompletableDeferred completes only
                // once, so a second initialize changes nothing and initDeferred never resets.
                initDeferred.complete(Unit)
            }
        }
    }

    /**
     * Turns the splash timeout on or off and sets its length: when the splash ad has not ended by
     * then, the app is told the ad timed out.
     */
    @JvmStatic
    fun setSplashTimeout(enabled: Boolean, timeoutMillis: Long) {
        // The on/off flag is stored as BillingConfig's auto-consume flag and the length as its
        // timeoutMillis. showSplashAd reads the length when it starts, and reads the flag only
        // when its timeout task runs.
        BillingConfig.INSTANCE.setAutoConsume(enabled)
        BillingConfig.INSTANCE.setTimeoutMillis(timeoutMillis)
    }

    /** Preloads the interstitial of a screen; off while preloads are off. */
    @JvmStatic
    fun preloadAd(screen: String, listener: AdLoadListener?) {
        // With preloads off, the listener hears DISABLE_PRELOAD synchronously on the caller's
        // thread and nothing loads.
        if (!preloadEnabled) {
            listener?.onAdLoadFail(IKAdError(IKSdkErrorCode.DISABLE_PRELOAD))
            return
        }
        AdManager.loadAd(screen, object : AdLoadListener2 {
            override fun onAdLoaded() {
                // Both results are relaunched on the main-dispatcher scope, so the app listener
                // runs on the main thread; a null listener still lets the load run.
                CoroutineLauncher.launch(scope) { listener?.onAdLoaded() }
            }

            override fun onAdLoadFail(error: IKAdError) {
                // Only failures are logged, tagged with the screen key, before they are passed on.
                AdLogger.log("preloadAd") { "$screen: $error" }
                CoroutineLauncher.launch(scope) { listener?.onAdLoadFail(error) }
            }
        })
    }

    /**
     * Shows the splash (first) ad on the SDK scope and returns its job, which the splash screen
     * cancels when it is destroyed. The listener hears exactly one ending: shown then dismissed,
     * failed, or timed out; after the splash timeout control always goes back to the app.
     */
    @JvmStatic
    fun showSplashAd(activity: Activity, listener: AdShowListener): Job = scope.launch {
        // ended is set by the first of fail, dismiss or timeout, and later ones are dropped. For
        // example, a timeout followed by a late dismiss reaches the app as the timeout only.
        // onAdsShowed is not gated, so shown can still arrive before the single ending.
        val ended = AtomicBoolean(false)
        val once = object : AdShowListener {
            override fun onAdsShowed() = listener.onAdsShowed()

            override fun onAdsShowFail(error: IKAdError) {
                if (ended.compareAndSet(false, true)) listener.onAdsShowFail(error)
            }

            override fun onAdsDismiss() {
                if (ended.compareAndSet(false, true)) listener.onAdsDismiss()
            }

            override fun onAdsShowTimeout() {
                if (ended.compareAndSet(false, true)) listener.onAdsShowTimeout()
            }
        }
        // These Ref holders let the lambdas and the splash helpers they are handed share and
        // replace the same values. onFail holds the fail handler until the timeout clears it, and
        // countdown holds a job that is joined below and cancelled by the timeout.
        val onFail = Ref.ObjectRef<Function1<IKAdError, Unit>?>()
        val countdown = Ref.ObjectRef<Job?>()
        // Read once at the start, so changing the splash timeout later does not affect a splash
        // show that is already running.
        val timeout = BillingConfig.INSTANCE.getTimeoutMillis()
        // Each failure launches its own ShowFailHandler job on the scope, carrying the gated
        // listener, the countdown holder and the timeout length.
        onFail.element = { error -> scope.launch { ShowFailHandler(once, error, countdown, timeout).invoke() } }
        val timeoutTask = Ref.ObjectRef<Any?>()
        timeoutTask.element = {
            // Nothing ended the splash ad in time (no show started): the countdown stops and
            // the app gets control back.
            if (onFail.element != null && !ended.get()) {
                // Clearing the handler marks the timeout as handled, so a second run of this task
                // finds null and does nothing.
                onFail.element = null
                // Cancelling the countdown lets the join below return once that job has finished
                // cancelling.
                countdown.element?.cancel()
                log("showSplashScreenAd") { "splash timeout after $timeout ms" }
                // True hands the gated listener to SplashShowTask; false ends the show at once as
                // a LOADING_AD_TIMEOUT failure. Either way the app hears at most one ending
                // through once.
                if (BillingConfig.INSTANCE.isAutoConsume()) {
                    SplashShowTask(once).invoke()
                } else {
                    once.onAdsShowFail(IKAdError(IKSdkErrorCode.LOADING_AD_TIMEOUT))
                }
            }
        }
        // The watchdog is a child of this job, so cancelling the Job that showSplashAd returns
        // also cancels it; it runs alongside the show flow, not before it.
        val watchdog = launch { DelayedCallbackRunner(timeoutTask).run() }
        // The flow is awaited here. countdown may still be null afterwards, in which case the join
        // is skipped and this coroutine goes straight to the check below.
        SplashAdFlow(onFail, activity, countdown, once, timeout).invoke()
        countdown.element?.join()
        // With the countdown over and no show pending the watchdog has nothing left to guard.
        if (onFail.element == null) watchdog.cancel()
    }

    /**
     * Static form for Java callers; AdLoader2 is an object, so the sdk argument can only be this
     * one.
     */
    @JvmStatic
    fun getCoroutineScope(sdk: AdLoader2): CoroutineScope = sdk.scope

    /** Showing is off while the app has switched its ads off. */
    @JvmStatic
    fun isShowDisabled(sdk: AdLoader2): Boolean = !BillingConfig.INSTANCE.isRestorePurchases()

    @JvmStatic
    fun attachActivity(activity: Activity) {
        // Each call replaces the reference, so only the latest activity is kept, and only weakly.
        splashActivity = WeakReference(activity)
    }

    /** Marks the splash show as started: the resume ad is held back until it ends. */
    @JvmStatic
    fun prepareSplashShow(sdk: AdLoader2) {
        // Wall-clock stamp; until this runs splashStartTime stays 0, and elapsedTime would then
        // return the whole current time in milliseconds.
        splashStartTime = System.currentTimeMillis()
        // Nothing in this object sets isResumeBlocked back to false.
        SdkServiceState.isResumeBlocked = true
        DeviceInfoProvider.isAdShowing = false
    }

    /** When the splash show started (ms); the first-ad tracking reports times from it. */
    @Volatile
    private var splashStartTime = 0L

    /** Time since the splash show started, logged under [label] with the splash timeout. */
    @JvmStatic
    fun elapsedTime(sdk: AdLoader2, label: String, timeoutMillis: Long): Long {
        // For example, a start stamp of 1000000 and a current time of 1002500 give 2500. The
        // timeout is only logged, never compared.
        val passed = System.currentTimeMillis() - splashStartTime
        AdLogger.log("app_start_track") { "$label after $passed ms (timeout $timeoutMillis ms)" }
        return passed
    }

    /**
     * Same value and log as elapsedTime, under another name.
     */
    @JvmStatic
    fun trackTiming(sdk: AdLoader2, label: String, timeoutMillis: Long): Long = elapsedTime(sdk, label, timeoutMillis)

    /** Tracks a first-ad event: time since the splash start, show priority, status, ad unit, error. */
    fun trackEvent(event: String, timeMs: Long, priority: Int, status: String, adUnitId: String, error: IKAdError?) {
        // Sent as string pairs in this order: a success event carries four pairs, and a failure
        // five, because error_code is appended last only when an error is given.
        val params = arrayListOf(
            Pair("time", timeMs.toString()),
            Pair("priority", priority.toString()),
            Pair("status", status),
            Pair("ad_unit", adUnitId)
        )
        if (error != null) params.add(Pair("error_code", error.code.toString()))
        // The list is spread as varargs into AdTracker.trackEvent.
        AdTracker.trackEvent(event, *params.toTypedArray())
    }

    fun track(event: String, timeMs: Long, priority: Int, status: String, adUnitId: String, error: IKAdError?) =
        trackEvent(event, timeMs, priority, status, adUnitId, error)

    @JvmStatic
    fun log(sdk: AdLoader2, tag: String, message: () -> Any?) = AdLogger.log(tag, message)

    @JvmStatic
    fun log(tag: String, message: () -> Any?) = AdLogger.log(tag, message)

    @JvmStatic
    fun logEvent(sdk: AdLoader2, tag: String, message: () -> Any?) = AdLogger.logEvent(tag, message)

    @JvmStatic
    fun logEvent(tag: String, message: () -> Any?) = AdLogger.logEvent(tag, message)

    /**
     * logState and setFlag both only forward to AdLogger.logEvent.
     */
    @JvmStatic
    fun logState(tag: String, message: () -> Any?) = AdLogger.logEvent(tag, message)

    @JvmStatic
    fun setFlag(tag: String, message: () -> Any?) = AdLogger.logEvent(tag, message)

    /** Shows the first ad now (one is ready) on the SDK scope. */
    @JvmStatic
    fun showFirstAd(sdk: AdLoader2, activity: Activity, callback: ShowErrorCallback, ready: Boolean) {
        // Runs on the Default dispatcher instead of the scope's main one. runShowFirstAd receives
        // the inverse of ready, so ready=true passes false.
        CoroutineLauncher.launch(sdk.scope, Dispatchers.Default) { runShowFirstAd(!ready, activity, callback) }
    }

    /** The SDK's ad-config repository (its Room database), or null while there is no context. */
    @JvmStatic
    val configRepository: ConfigRepository?
        get() = ConfigRepository.getInstance()

    /**
     * Both names return configRepository and ignore the sdk argument.
     */
    @JvmStatic
    fun getConfigSource(sdk: AdLoader2): ConfigRepository? = configRepository

    @JvmStatic
    fun getConfigRepository(sdk: AdLoader2): ConfigRepository? = configRepository

    /** A configured time when it is set (above 0), else the default, else the fallback. */
    @JvmStatic
    fun resolveTime(sdk: AdLoader2, value: Long, default: Long, fallback: Long): Long = when {
        // The first positive value wins: (0, 3000, 5000) gives 3000 and (-1, 0, 5000) gives 5000.
        // The fallback is returned even when it is 0 or negative.
        value > 0L -> value
        default > 0L -> default
        else -> fallback
    }

    /** The first ad's format ("inter" or "open"), from the first-ad config. */
    @JvmStatic
    fun getAdType(sdk: AdLoader2): String = firstAdConfig?.adsFormat ?: "inter"

    /**
     * Property form of getAdType, re-read from the cache on every access.
     */
    @JvmStatic
    val format: String
        get() = getAdType(this)

    /**
     * Whether a first ad can be had: the first-ad config is there and not switched off; with
     * [needReady], an ad must also be loaded (or reported loaded) and no show be running.
     */
    fun checkAvailableFirstAds(
        loaded: Boolean = false,
        needReady: Boolean = false,
        isRunningShow: Boolean = false,
        notAllowed: Boolean = false
    ): Boolean {
        // With no cached first-ad config there is no first ad, whatever the flags say.
        val config = firstAdConfig ?: return false
        // notAllowed or disableAd true wins over loaded and needReady; a null disableAd counts as
        // enabled.
        if (notAllowed || config.disableAd == true) return false
        // Without needReady only the config is checked, so (loaded=false, needReady=false) is
        // already true once a config exists.
        if (!needReady) return true
        // With needReady, a running show always gives false; otherwise loaded=true is enough, and
        // failing that a ready ad must exist.
        return !isRunningShow && (loaded || hasReadyFirstAd())
    }

    /**
     * The open format never counts as ready by this check; for any other format
     * AdManager.hasReadyAd decides.
     */
    private fun hasReadyFirstAd(): Boolean = getAdType(this) != "open" && AdManager.hasReadyAd()

    /**
     * Exposes the deferred that initialize completes, so a caller can await the end of the splash
     * screen's start.
     */
    @JvmStatic
    fun getInitDeferred(sdk: AdLoader2): CompletableDeferred<Unit> = sdk.initDeferred

    /** Loads the first ad of the first-ad format for the "start" screen. */
    @JvmStatic
    suspend fun loadSplashScreenAdCore(listener: AdLoadListener?) {
        // The return value is not used; getAdType below reads the config from IkSdkCache.
        getConfigSource(this)?.getFirstAdDto()
        if (getAdType(this) == "open") {
            // The app-open first ad is loaded when it is shown.
            AppOpenAd2.instance.isEnabled = true
            // The listener hears onAdLoaded synchronously, before any ad exists, and AdManager is
            // not enabled on this path.
            listener?.onAdLoaded()
            return
        }
        // AdManager is enabled before the adapter check, so it stays enabled even when the load
        // then fails for lack of adapters.
        AdManager.isEnabled = true
        // The first interstitials load from every enabled adapter of the interstitial config.
        val adapters = AdManager.currentConfig?.adapters?.filter { it.enable }
        // A missing config, a missing adapter list and a list with no enabled adapter all end in
        // NO_DATA_TO_LOAD_AD, reported synchronously.
        if (adapters.isNullOrEmpty()) {
            listener?.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }
        // isLoading is set before the launch and is not cleared here. FirstAdsLoader runs later on
        // the main scope, so this function returns before the load finishes.
        AdManager.isLoading = true
        CoroutineLauncher.launch(scope) {
            // The anonymous listener only forwards the result; with a null app listener the load
            // still runs but reports to no one.
            FirstAdsLoader(adapters, object : AdLoadListener2 {
                override fun onAdLoaded() {
                    listener?.onAdLoaded()
                }

                override fun onAdLoadFail(error: IKAdError) {
                    listener?.onAdLoadFail(error)
                }
            }).load()
        }
    }

    /**
     * The consent step (UMP): asks for the consent information and waits for the answer at most
     * seven seconds, then keeps whether ads may be requested.
     */
    @JvmStatic
    suspend fun showConsentForm(activity: Activity?) {
        // Without an activity nothing is asked and nothing is saved.
        if (activity == null) return
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity.applicationContext)
        // answered is set by either UMP callback and shared with CmpFormRequester, which runs
        // alongside the request with its own way to complete done. A CompletableDeferred keeps
        // only its first value, so whichever side completes first decides ok.
        val answered = Ref.BooleanRef()
        val done = CompletableDeferred<Boolean>()
        val callback = Ref.ObjectRef<Any?>()
        // This lambda lets the requester job complete done with a value of its own.
        callback.element = { ok: Boolean -> done.complete(ok); Unit }
        val guard = CoroutineLauncher.launch(scope) { CmpFormRequester(answered, callback).invoke() }
        consentInformation.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build(),
            {
                answered.element = true
                done.complete(true)
            },
            {
                answered.element = true
                done.complete(false)
            }
        )
        val ok = done.await()
        // After the first answer the guard job is cancelled, since its result no longer matters.
        guard.cancel()
        // The consent status is saved only when done completed with true; a failed request or a
        // false completion saves nothing.
        if (ok) CmpStatusSaver(consentInformation).invoke()
    }

    /** Shows the interstitial of a screen (the splash's first interstitial is "start"). */
    @JvmStatic
    fun showAd(activity: Activity, screen: String, firstAd: Boolean, callback: AdShowCallback?) {
        // firstAd is not used, so the splash's first interstitial goes through the same
        // AdManager.showAd as any other screen.
        AdManager.showAd(activity, screen, callback)
    }

    /** Shows the resume (app-open) ad over the activity, for the resume ad's screen. */
    @JvmStatic
    fun showAd(activity: Activity, listener: AdShowListener) {
        // BillingConfig.productType is passed in the position where the screen-key overload below
        // passes its screen.
        sdk.shared.core.ResumeAdLoader.show(activity, BillingConfig.productType, listener)
    }

    /** Resets the show state before a splash show: no full-screen first ad counts as showing. */
    @JvmStatic
    fun resetShowState(activity: Activity, listener: AdShowListener?) {
        // listener is not used; the method only records the activity and clears the showing flag.
        attachActivity(activity)
        DeviceInfoProvider.isAdShowing = false
    }

    /** Shows the app-open ad of a screen. */
    @JvmStatic
    fun showAd(activity: Activity, screen: String, callback: AdShowCallback?) {
        // Adapts the SDK's AdShowCallback to AdShowListener. Shown is reported with priority 0
        // because AdShowListener carries no priority.
        sdk.shared.core.ResumeAdLoader.show(activity, screen, object : AdShowListener {
            override fun onAdsShowed() {
                callback?.onAdShowed(0)
            }

            override fun onAdsShowFail(error: IKAdError) {
                callback?.onAdShowFail(error)
            }

            override fun onAdsDismiss() {
                callback?.onAdDismiss()
            }
        })
    }

    /**
     * Both of these names are preloadAd, with the same preload switch.
     */
    @JvmStatic
    fun loadAd(screen: String, listener: AdLoadListener?) = preloadAd(screen, listener)

    @JvmStatic
    fun preload(screen: String, listener: AdLoadListener?) = preloadAd(screen, listener)

    // ---- Members the SDK's ads3 helpers call on the controller ----

    /** The controller's debug log. */
    @JvmStatic
    fun showLogD(tag: String, message: () -> Any?) = AdLogger.log(tag, message)

    @JvmStatic
    fun showLogD(sdk: AdLoader2, tag: String, message: () -> Any?) = AdLogger.log(tag, message)

    /** The first ad's format, as the first-load logs name it. */
    fun getAdsType(): String = getAdType(this)

    /**
     * Wall-clock time the last interstitial ended (dismissed); the next one is held back for the
     * configured interval after it.
     */
    @JvmField
    @Volatile
    var lastShowTime: Long = 0L

    /**
     * Loads a native ad for the app's screen [screen] (a list row, a dialog) and hands it to
     * [callback], which keeps it and shows it later in an ad widget (IkmWidgetAdView.showAd).
     */
    @JvmStatic
    fun loadNativeAd(screen: String, callback: AdLoadCallback?) {
        // The forwarding listener is built with the screen before the launch; the load then runs
        // on the native loader's own scope, not on this object's scope.
        val listener = com.google.ik_sdk.splash.ForwardingAdListener(screen, callback)
        CoroutineLauncher.launch(com.google.ik_sdk.nativead.AdLoaderManager.scope) {
            com.google.ik_sdk.nativead.NativeLoadRoutine(listener, screen).run()
        }
    }

    /** Preloads the native ads of a screen, so its widget shows one at once; off while preloads are off. */
    @JvmStatic
    fun preloadNativeAd(screen: String, listener: AdLoadListener?) {
        // Same switch and the same synchronous DISABLE_PRELOAD failure as preloadAd.
        if (!preloadEnabled) {
            listener?.onAdLoadFail(IKAdError(IKSdkErrorCode.DISABLE_PRELOAD))
            return
        }
        com.google.ik_sdk.nativead.AdLoaderManager.preloadAd(screen, com.google.ik_sdk.splash.PreloadNativeAdListener(screen, listener))
    }

    // Members the ads3 jobs call on the controller (interstitial show, first-ad load, splash-screen ad)

    /** The time the last interstitial ended, as the custom show job reads it (see [lastShowTime]). */
    val lastAdShowTime: Long
        get() = lastShowTime

    /** Whether the first-ad config turns off the locally stored first-ad data; the splash-screen ad load sets it. */
    @Volatile
    @JvmField
    var disableDataLocal: Boolean = false

    /**
     * Asks [block] for a value every [stepMillis] until it gives one, or null once [timeoutMillis]
     * have passed (body: ads3 DataWithTimeoutBody, on its frame DataWithTimeoutContinuation).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> getDataWithTimeout(timeoutMillis: Long, stepMillis: Long, block: suspend () -> T?): T? =
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { frame ->
            `_access$getDataWithTimeout`(this, timeoutMillis, stepMillis, block as Function1<Any?, Any?>, frame as kotlin.coroutines.Continuation<Any?>)
        } as T?

    /** The same for a list: asked again while it is null or empty (frame DataListWithTimeoutContinuation). */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> getDataWithTimeoutList(timeoutMillis: Long, timeoutFast: Long, onFetchNetworkLoad: suspend () -> List<T>?): List<T>? =
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { frame ->
            `_access$getDataWithTimeoutList`(this, timeoutMillis, timeoutFast, onFetchNetworkLoad as Function1<Any?, Any?>, frame as kotlin.coroutines.Continuation<Any?>)
        } as List<T>?

    /** The entry the frame of [getDataWithTimeout] re-enters on resume. */
    @JvmStatic
    fun `_access$getDataWithTimeout`(sdk: AdLoader2, timeout: Long, interval: Long, block: Function1<Any?, Any?>?, frame: kotlin.coroutines.Continuation<Any?>): Any? =
        com.google.ik_sdk.ads3.DataWithTimeoutBody.getDataWithTimeout(sdk, timeout, interval, block, frame)

    /** The entry the frame of [getDataWithTimeoutList] re-enters on resume. */
    @JvmStatic
    fun `_access$getDataWithTimeoutList`(sdk: AdLoader2, timeout: Long, interval: Long, block: Function1<Any?, Any?>?, frame: kotlin.coroutines.Continuation<Any?>): Any? =
        com.google.ik_sdk.ads3.DataWithTimeoutBody.getDataWithTimeoutList(sdk, timeout, interval, block, frame)

    /** The splash-screen ad's core load for a caller with no listener of its own. */
    suspend fun loadSplashScreenAdCore() = loadSplashScreenAdCore(null)

    /**
     * Shows the interstitial of a screen through the SDK's show job (com.google.ik_sdk.ads3
     * interstitialShowJob2): premium, another ad on screen, the screen's config, the gap since the
     * last interstitial and the screen's show frequency are checked first; with a [timer] of at
     * least 500 ms the app's loading step runs before the ad.
     */
    @JvmStatic
    @JvmOverloads
    fun showInterstitialAd(activity: Activity, screen: String, listener: AdShowListener?, timer: CountdownTimer? = null) {
        // Returns at once. The checks and the show happen later inside interstitialShowJob2 on the
        // main scope, so the caller learns the outcome only through listener.
        CoroutineLauncher.launch(scope) {
            com.google.ik_sdk.ads3.interstitialShowJob2(listener, this@AdLoader2, screen, timer, activity, false)
        }
    }

    /**
     * Loads the first ads of the first-ad format on the controller's scope: app-open ads
     * (com.google.ik_sdk.ads3.FirstAdsLoader) for "open", else interstitials (FirstAdsLoadJob).
     */
    @JvmStatic
    fun loadFirstAds(listener: AdLoadListener) {
        // The format is read when the job runs, not when this is called.
        CoroutineLauncher.launch(scope) {
            if (getAdType(this@AdLoader2) == "open") {
                com.google.ik_sdk.ads3.FirstAdsLoader(this@AdLoader2, listener).invoke()
            } else {
                com.google.ik_sdk.ads3.FirstAdsLoadJob(this@AdLoader2, listener).invoke()
            }
        }
    }

    /**
     * Names the full-screen ad activities of the SDK and its networks into
     * DeviceInfoProvider.mContainAdActivity: an activity whose class name contains one counts as an
     * ad on screen (ads3 OtherAdsShowingChecker).
     */
    @JvmStatic
    fun addContainAdActivity() {
        // Fully qualified class names, handed over as one list; calling this again passes the same
        // names again.
        val names = listOf(
            "com.google.android.gms.ads.AdActivity",
            "com.applovin.adview.AppLovinFullscreenActivity",
            "com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity",
            "com.dortalor.android.sdk.activity.IkmInterAdActivity",
            "com.dortalor.android.sdk.activity.IkmOpenAdActivity",
            "com.dortalor.android.sdk.ads.view.DortaLorAdActivity"
        )
        com.google.ik_sdk.ads3.addContainAdActivities(names)
    }

    /**
     * Shows the resume ad ([showAd]) and waits for its end; [listener] hears the outcome too.
     * Returns the show's error, or null once the ad was dismissed (splash runShowAd).
     */
    suspend fun awaitShowResult(activity: Activity, listener: AdShowListener): IKAdError? {
        // Completes on the first fail or dismiss, and any later complete is ignored, so the
        // function returns that first outcome. If neither event comes, the caller stays suspended.
        val outcome = CompletableDeferred<IKAdError?>()
        showAd(activity, object : AdShowListener {
            // Shown is only forwarded; the wait continues until the ad ends.
            override fun onAdsShowed() = listener.onAdsShowed()

            override fun onAdsShowFail(error: IKAdError) {
                listener.onAdsShowFail(error)
                outcome.complete(error)
            }

            override fun onAdsDismiss() {
                listener.onAdsDismiss()
                outcome.complete(null)
            }
        })
        return outcome.await()
    }

    // The compiled forms the splash frames re-enter (NamedAdStateMachine, SuspendStateMachine).

    /** The first-ad tracking ([trackEvent]; its frame keeps these parameters), off the main thread. */
    @JvmStatic
    suspend fun loadNamedAd(sdk: AdLoader2, event: String, timeMs: Long, priority: Int, status: String, adUnitId: String, error: IKAdError?) =
        kotlinx.coroutines.withContext(Dispatchers.IO) { sdk.trackEvent(event, timeMs, priority, status, adUnitId, error) }

    /** The awaited resume-ad show ([awaitShowResult]): its frame keeps the activity and the show listener. */
    suspend fun handleState(activity: Activity, listener: AdShowListener): IKAdError? = awaitShowResult(activity, listener)

    /** Fetches the remote config again; [callback] hears the fetch (splash syncRemoteConfig). */
    suspend fun fetchNewRemoteConfigData(callback: RemoteConfigCallback) {
        // The callback is registered before the fetch starts, so it can hear this fetch. This is
        // the app-level RemoteConfigManager in ad.widget.show, not the SDK one that initConfig
        // uses.
        ad.widget.show.RemoteConfigManager.addCallback(callback)
        ad.widget.show.RemoteConfigManager.fetchRemoteConfig()
    }

    // The compiled entries the decompiled ads3 frames re-enter (AdCheckContinuation,
    // ListUserBillingContinuation, LoadAdContinuation, ProcessContinuation) and the store InitAdManagerTask seeds.

    /** checkAvailableFirstAds in the compiled form AdCheckContinuation resumes; it does not suspend. */
    fun checkAvailableFirstAds(loaded: Boolean, needReady: Boolean, isRunningShow: Boolean, notAllowed: Boolean,
                               continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        checkAvailableFirstAds(loaded, needReady, isRunningShow, notAllowed)

    /** The user's billing records from the SDK database (ads3 AdListLoader); empty without one. */
    suspend fun getListUserBilling(): List<Any?> {
        // records starts empty and is replaced only if AdListLoader calls back during load;
        // without a call the empty list is returned.
        var records: List<Any?> = emptyList()
        com.google.ik_sdk.ads3.AdListLoader(this) { records = it }.load()
        return records
    }

    /** The first ad's load, as LoadAdContinuation re-enters it. */
    @JvmStatic
    suspend fun loadAd(sdk: AdLoader2, listener: AdLoadListener?) = sdk.loadSplashScreenAdCore(listener)

    /** The controller's default-config step (ads3 processDefaultXmlCache), as ProcessContinuation re-enters it. */
    suspend fun process() = processDefaultXmlCache()

    /** The SDK database the first-ad seed (ads3 InitAdManagerTask) writes to, or null while there is none. */
    fun getStore(): ConfigRepository? = configRepository

    // The scope under the name the splash's show tracking (RemoteConfigCheck) reads.
    @JvmStatic
    fun getScope(sdk: AdLoader2): CoroutineScope = sdk.scope

    // The backup first ad ads3.DelayedBackupFirstAdLoader asks for: with the first-ad
    // config's backup on, the first-ads load (as loadFirstAds) of its backup format.
    fun loadBackupFirstAd(firstAd: IKSdkFirstAdDto, listener: AdLoadListener2) {
        // Only an explicit true enables the backup; null or false returns without telling the
        // listener anything.
        if (firstAd.backupAdEnable != true) return
        // Adapts the SDK listener type to the app's AdLoadListener, which the first-ads loaders
        // take.
        val callback = object : AdLoadListener {
            override fun onAdLoaded() = listener.onAdLoaded()
            override fun onAdLoadFail(error: IKAdError) = listener.onAdLoadFail(error)
        }
        CoroutineLauncher.launch(scope) {
            // The loader is chosen by backupAdFormat, not by the main first-ad format as in
            // loadFirstAds. "open" uses FirstAdsLoader, and anything else, null included, uses
            // FirstAdsLoadJob.
            if (firstAd.backupAdFormat == "open") com.google.ik_sdk.ads3.FirstAdsLoader(this@AdLoader2, callback).invoke()
            else com.google.ik_sdk.ads3.FirstAdsLoadJob(this@AdLoader2, callback).invoke()
        }
    }
}
