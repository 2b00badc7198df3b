package ad.widget.show

import android.app.Activity
import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.ik_sdk.ads3.OtherConfigLoader2
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.listener.AdLoadListener2
import com.google.ik_sdk.listener.AdShowCallback
import com.google.ik_sdk.load.AdManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The app's entry to the ads SDK (the SDK controller): configuration start, the resume ad's
 * switch and listener.
 */
object AdLoader2 {

    @JvmField
    val instance: AdLoader2 = this

    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /** Whether the app offers rewarded ads, as the first activity's start reported it. */
    @Volatile
    @JvmStatic
    var isRewardEnabled: Boolean = false
        private set

    /**
     * Loads the SDK configuration: Remote Config is fetched and activated, then the config
     * loaders read their keys from it.
     */
    fun initConfig(context: Context) {
        CoroutineLauncher.launch(scope) {
            val activated = suspendCancellableCoroutine { cont ->
                FirebaseRemoteConfig.getInstance().fetchAndActivate()
                    .addOnCompleteListener { task -> if (cont.isActive) cont.resume(task.isSuccessful) }
            }
            AdLogger.log("initConfig") { "remote config fetched=$activated" }
            OtherConfigLoader2().load()
        }
    }

    /** Called once, for the first activity the process creates. */
    fun initAdsConfig(activity: Activity, enableRewarded: Boolean) {
        isRewardEnabled = enableRewarded
        AdLogger.log("initAdsConfig") { "first activity ${activity.javaClass.simpleName}, reward=$enableRewarded" }
    }

    /** Turns the resume (app-open) ad on or off. */
    @JvmStatic
    fun setResumeAdEnabled(enabled: Boolean) {
        BillingConfig.INSTANCE.setRestorePurchases(enabled)
    }

    /** The app's listener of the resume ad. */
    @JvmStatic
    fun setAdListener(listener: AdCallback) {
        BillingConfig.INSTANCE.setBillingCallback(listener)
    }

    /** Whether preloads run. */
    @Volatile
    @JvmStatic
    var preloadEnabled: Boolean = true
        private set

    /** The app's activities the resume ad may show over; calls add up. */
    @JvmStatic
    fun registerActivities(vararg activities: Class<*>) {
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

    @JvmStatic
    fun setPreloadEnabled(enabled: Boolean) {
        preloadEnabled = enabled
    }

    /** The screen key of the splash (first) ad. */
    const val SPLASH_SCREEN = "start"

    /** Completed once the splash screen has started the SDK; the splash show waits for it. */
    private val initDeferred = CompletableDeferred<Unit>()

    private var currentActivity: WeakReference<Activity>? = null

    @Volatile
    private var splashTimeoutEnabled = false

    @Volatile
    private var splashTimeoutMs = 0L

    /**
     * Started by the splash screen: it becomes the current activity and the splash ad's load
     * starts; the optional listener hears how that load ended.
     */
    @JvmStatic
    fun initialize(activity: Activity, listener: AdLoadListener?) {
        currentActivity = WeakReference(activity)
        AdLogger.log("initialize") { "from ${activity.javaClass.simpleName}" }
        preloadAd(SPLASH_SCREEN, listener)
        initDeferred.complete(Unit)
    }

    /** Arms (or not) the splash ad's time limit: past it the splash reports a timeout. */
    @JvmStatic
    fun setSplashTimeout(enabled: Boolean, timeoutMs: Int) {
        splashTimeoutEnabled = enabled
        splashTimeoutMs = timeoutMs.toLong()
    }

    /**
     * Shows the splash ad once the SDK is started. The listener hears shown, then dismissed, or
     * failed; with the time limit armed and no ad shown by then, a timeout instead (and nothing
     * after it). The returned job is cancelled when the splash screen goes.
     */
    @JvmStatic
    fun showSplashAd(activity: Activity, listener: AdShowListener): Job = CoroutineLauncher.launch(scope) {
        if (!PremiumChecker.canShowAds()) {
            listener.onAdsShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return@launch
        }
        initDeferred.await()
        val ended = CompletableDeferred<Unit>()
        val timeout = if (splashTimeoutEnabled) {
            launch {
                delay(splashTimeoutMs)
                if (ended.complete(Unit)) {
                    AdLogger.log("showSplashAd") { "timeout after $splashTimeoutMs ms" }
                    listener.onAdsShowTimeout()
                }
            }
        } else null
        AdManager.showAd(activity, SPLASH_SCREEN, object : AdShowCallback {
            override fun onAdShowed(priority: Int) {
                if (ended.complete(Unit)) {
                    timeout?.cancel()
                    listener.onAdsShowed()
                }
            }

            override fun onAdShowFail(error: IKAdError) {
                if (ended.complete(Unit)) {
                    timeout?.cancel()
                    listener.onAdsShowFail(error)
                }
            }

            override fun onAdDismiss() {
                listener.onAdsDismiss()
            }
        })
    }

    /** Preloads the screen's full-screen ad; the listener hears the outcome on the main thread. */
    @JvmStatic
    fun preloadAd(screen: String, listener: AdLoadListener?) {
        if (!PremiumChecker.canShowAds()) {
            listener?.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }
        AdManager.loadAd(screen, object : AdLoadListener2 {
            override fun onAdLoaded() {
                CoroutineLauncher.launch(scope) { listener?.onAdLoaded() }
            }

            override fun onAdLoadFail(error: IKAdError) {
                AdLogger.log("preloadAd") { "$screen: $error" }
                CoroutineLauncher.launch(scope) { listener?.onAdLoadFail(error) }
            }
        })
    }

    @JvmStatic
    fun loadAd(screen: String, listener: AdLoadListener?) = preloadAd(screen, listener)

    @JvmStatic
    fun preload(screen: String, listener: AdLoadListener?) = preloadAd(screen, listener)
}
