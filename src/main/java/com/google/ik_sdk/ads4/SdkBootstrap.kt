/*
 * Starts the ad, attribution, analytics and billing libraries and opens resume ads when the app
 * returns to the foreground. initSdk runs the synchronous setup and launches background jobs on
 * the main-dispatcher scope. initFirebaseTokenAsync is a separate suspending step for IDs,
 * adapters, topics and the push token. onAppForeground passes through several gates before
 * showResumeAd. The shared flags and maps here are read by ForegroundActivityFinder and
 * SdkReadyCheck.
 */
package com.google.ik_sdk.ads4

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import androidx.lifecycle.ProcessLifecycleOwner
import ad.widget.show.AdCallback
import ad.widget.show.BillingConfig
import ad.widget.show.BillingHelper
import sdk.shared.core.AppStateHandler
import sdk.shared.core.ResumeAdLoader
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.ik_sdk.ads3.SdkApplication
import com.google.ik_sdk.ads3.AdRegistry
import com.google.ik_sdk.lifecycle.AppLifecycleObserver
import com.google.ik_sdk.h.BillPrefs
import com.google.ik_sdk.h.PrefsStore
import com.dortalor.android.sdk.R
import com.dortalor.android.sdk.ads.DortaLorAdController
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.pub.SDKNetworkType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex

object SdkBootstrap {

    private val mutex = Mutex()
    @JvmField
    val scope = CoroutineScope(Dispatchers.Main)
    @JvmField
    val initStarted = java.util.concurrent.atomic.AtomicBoolean(false)
    @JvmField
    var ready = true

    @JvmField
    val pendingCallbacks = arrayListOf<Any>()
    /**
     * Insertion-ordered map that filterActivities searches; ForegroundActivityFinder takes
     * Activity values from it.
     */
    @JvmField
    val pendingEvents = linkedMapOf<Any?, Any?>()
    @JvmField
    val queuedTasks = arrayListOf<Any>()
    @JvmField
    val listeners = arrayListOf<ConnectivityManager.NetworkCallback>()

    var connectivityManager: ConnectivityManager? = null
    @JvmField
    var networkType: SDKNetworkType = SDKNetworkType.TypeOther
    var adStateHolder: Any? = null
    var sdkConfig: Any? = null
    var activityTracker: Any? = null
    @JvmField
    var resumeAd: AdCallback? = null
    @JvmField
    var resumeAdShowing: Boolean = false

    /**
     * Copies the matching entries into a new LinkedHashMap, keeping their order. Any exception,
     * such as a ConcurrentModificationException while the map is iterated, gives null instead of
     * an empty map.
     */
    fun filterActivities(predicate: (Map.Entry<Any?, Any?>) -> Boolean): LinkedHashMap<Any?, Any?>? {
        return try {
            pendingEvents.filterTo(LinkedHashMap()) { predicate(it) }
        } catch (e: Exception) {
            null
        }
    }

    fun initSdk(application: Application, runTest: Boolean, openBilling: Boolean) {
        // The flag is set only after loadLibrary succeeds, so a failed load leaves it false and
        // the next call tries again.
        if (!SDKDataHolder.isNativeLoaded) {
            runCatching {
                System.loadLibrary("nativelib")
                SDKDataHolder.isNativeLoaded = true
            }
        }
        runCatching { SDKDataHolder.FFun.pxx() }
        val context = application.applicationContext
        // Both calls share one runCatching, so if MobileAds.initialize throws, the DortaLor
        // controller is not initialized.
        runCatching {
            MobileAds.initialize(context) { onMobileAdsInitialized(it) }
            DortaLorAdController.initialize(application)
        }
        // Double-checked locking creates the preferences once even if two threads run initSdk; a
        // failed creation leaves prefs null for a later attempt.
        if (PrefsStore.prefs == null) {
            synchronized(PrefsStore.INSTANCE) {
                if (PrefsStore.prefs == null) {
                    runCatching {
                        PrefsStore.prefs = context.getSharedPreferences("ik_sdk_data_lc", Context.MODE_PRIVATE)
                    }
                }
            }
        }
        BillPrefs.INSTANCE.init(context)
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver(AppStateHandler()))
        val appToken = "YOUR_ADJUST_APP_TOKEN".trim()
        val environment = "production"
        val config = AdjustConfig(context, appToken, environment)
        runCatching { config.setFbAppId(context.getString(R.string.facebook_app_id)) }
        AdLogger.log("AdjustConfig") { "init Adjust" }
        // Attribution changes are only logged; see onAttributionChanged.
        config.setOnAttributionChangedListener(::onAttributionChanged)
        Adjust.initSdk(config)

        @Suppress("UNCHECKED_CAST")
        CoroutineLauncher.launch(scope, Dispatchers.IO, UserIdUpdater(context, null) as suspend CoroutineScope.() -> Unit)
        // Billing is set up only when the caller asks for it.
        if (openBilling) BillingHelper.INSTANCE.initBilling(context)
        application.registerActivityLifecycleCallbacks(AppLifecycleDispatcher(runTest))
        // The full-screen ad activities of the networks, so a show sees when one is on screen.
        ad.widget.show.AdLoader2.addContainAdActivity()
        // The companion logging app's service is bound when that app is installed.
        CoroutineLauncher.launch(scope) {
            // The continuation is handed straight to bindConnectService. If that returns
            // COROUTINE_SUSPENDED, the coroutine waits for a resume; any other value completes it
            // at once.
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { DeviceInfoProvider.bindConnectService(it) }
        }
        // These user properties are written again on every initSdk call.
        FirebaseAnalytics.getInstance(context).setUserProperty("sdk_version", "3049500")
        FirebaseAnalytics.getInstance(context).setUserProperty("sdk_version_name", "3.00.495-example-app-release")
    }

    fun onAttributionChanged(attribution: AdjustAttribution) {
        AdLogger.log("AdjustConfig") { "attribution changed: $attribution" }
    }

    fun onMobileAdsInitialized(initializationStatus: InitializationStatus) {
        // The initialization result is not used.
    }

    private suspend fun initUuid(context: Context) = UuidInitJob(context).run()

    /**
     * The adapters the SDK config names, whose mediation networks (MAX, FairBid, TormeRa) are
     * started by AdapterInitializer; none without a config.
     */
    private fun initAdapters(context: Context): List<com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto> =
        listOf(AdRegistry.interAdapter, AdRegistry.splashAdapter, AdRegistry.appOpenAdapter, AdRegistry.bannerAdapter,
            AdRegistry.collapsibleAdapter, AdRegistry.nativeAdapter, AdRegistry.rewardAdapter)
            .filterNotNull().filter { it.enable }
            .also { adapters -> AdLogger.log("initAdapters") { "adapters: ${adapters.map { it.adNetwork }}" } }
            .onEach { adapter -> AdapterInitializer.initAdapter(adapter) }

    private suspend fun initTopics(context: Context) = TopicSubscriptionJob(context).run()

    /**
     * The three steps run one after another on the Default dispatcher, each finishing before the
     * next starts. After them the push token is requested.
     */
    suspend fun initFirebaseTokenAsync(context: SdkApplication) {
        withContext(Dispatchers.Default) {
            initUuid(context)
        }
        withContext(Dispatchers.Default) {
            initAdapters(context)
        }
        withContext(Dispatchers.Default) {
            initTopics(context)
        }
        runCatching {
            // Boxed debuggable flag, or false when there is no application info
            val debugFlag: Any = context.applicationInfo?.let { appInfo ->
                (appInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            } ?: false

            // debugFlag is a boxed Any, so the check compares it with true. A missing application
            // info counts as false, so the token is then fetched as for a release build. The token
            // is also fetched only when AdRegistry.isAdReady returns true.
            if (debugFlag != true && AdRegistry.isAdReady()) {
                // The token arrives asynchronously. A failed task stores null, and anything thrown
                // in the listener is swallowed.
                FirebaseMessaging.getInstance()
                    .token
                    .addOnCompleteListener { task ->
                        runCatching {
                            AdLogger.dispatch("handleFunc", PrefixedMessage("ftoken") {
                                FirebaseHolder.setFirebaseToken(if (task.isSuccessful) task.result else null)
                            })
                        }
                    }
            }
        }
    }

    /**
     * Returns early, logging why, when restore purchases is off, resume is blocked, no live
     * activity is found, or an ad-related activity is already showing.
     */
    suspend fun onAppForeground() {
        val method = "onAppForeground"
        AdLogger.log(method) { "start" }
        if (!BillingConfig.INSTANCE.isRestorePurchases()) {
            AdLogger.log(method) { "resume ad disabled" }
            return
        }
        if (SdkServiceState.isResumeBlocked) {
            AdLogger.log(method) { "resume ad blocked" }
            return
        }
        AdLogger.log(method) { "looking for foreground activity" }

        // Waits only when the retry delay is above 200 ms. For example, 150 gives no wait and 500
        // waits 500 ms.
        if (BillingConfig.INSTANCE.getRetryDelayMillis() > 200L) delay(BillingConfig.INSTANCE.getRetryDelayMillis())

        val activity = withContext(Dispatchers.Default) {
            ForegroundActivityFinder().find()
        }

        // Checked again because the delay and the activity search suspend, and the flag can change
        // meanwhile.
        if (SdkServiceState.isResumeBlocked) {
            AdLogger.log(method) { "resume ad blocked" }
            return
        }
        val current = activity
        if (current == null) {
            AdLogger.log("sdkLifecycle") { "no foreground activity" }
            return
        }
        // True means the activity should not get a resume ad on top of it.
        val active = withContext(Dispatchers.Default) {
            ActivityShowCheck(current).check()
        }
        if (active) {
            AdLogger.log(method) { "resume ad skipped on ${current.javaClass.simpleName}" }
            return
        }
        showResumeAd(current)
    }

    /**
     * A second call while resumeAdShowing is true logs an invalid-show event instead of opening
     * another ad.
     */
    private fun showResumeAd(current: Activity) {
        AdLogger.log("showResumeAd") { "start" }
        if (resumeAdShowing) { // single-flight guard
            AdLogger.dispatch("handleFunc", PrefixedMessage("showResumeAd", ResumeAdsInvalidLog(current)))
            return
        }
        resumeAdShowing = true
        resumeAd?.onAdLoaded()
        AdLogger.log("showResumeAd") { "showing" }
        val t = BillingConfig.INSTANCE.getProductType()
        // A blank product type, such as an empty string or spaces, becomes inapp.
        val productType = t.ifBlank { "inapp" }
        ResumeAdLoader.show(current, productType, AdsListener())
    }

}
