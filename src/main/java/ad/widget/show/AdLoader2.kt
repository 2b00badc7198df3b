package ad.widget.show

import android.app.Activity
import android.content.Context
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.SdkBootstrap
import com.google.ik_sdk.splash.showSplashAdTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The SDK's controller as the app and the SDK call it: the switches of the resume ad, the list of
 * the app's activities it may show over, the splash ad, and remote config. The SDK-side members
 * (splash flow, loader lists, interstitial core) are the splash/loader part's and are added with
 * it.
 */
class AdLoader2 private constructor() {

    /** Remote-config values by key, filled when a fetch completes (RemoteConfigManager). */
    val remoteConfigData: HashMap<String, Any>
        get() = RemoteConfigManager.configValues

    /** Sets up Firebase Remote Config with the SDK's fetch settings and starts the first fetch. */
    fun initConfig(context: Context) {
        RemoteConfigManager.init(context)
        SdkBootstrap.scope.launch { RemoteConfigManager.fetchRemoteConfig() }
    }

    /** Whether the app offers rewarded ads, as the first activity's start reported it. */
    @Volatile
    var isRewardEnabled: Boolean = false
        private set

    /** Called once, for the first activity the process creates. */
    fun initAdsConfig(activity: Activity, enableRewarded: Boolean) {
        isRewardEnabled = enableRewarded
        AdLogger.log("initAdsConfig") { "first activity ${activity.javaClass.simpleName}, reward=$enableRewarded" }
    }

    companion object {
        @JvmField
        val instance = AdLoader2()

        /** Whether preloads run; off, preloadAd reports nothing and loads nothing. */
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
         * Turns the resume (app-open) ad on or off. The app turns it off around its own
         * full-screen flows and external screens (wallpaper picker, links) and back on after.
         */
        @JvmStatic
        fun setAdsEnabled(enabled: Boolean) {
            BillingConfig.INSTANCE.setRestorePurchases(enabled)
        }

        @JvmStatic
        fun setResumeAdEnabled(enabled: Boolean) = setAdsEnabled(enabled)

        @JvmStatic
        fun setInterstitialEnabled(enabled: Boolean) = setAdsEnabled(enabled)

        @JvmStatic
        fun setPreloadEnabled(enabled: Boolean) {
            preloadEnabled = enabled
        }

        /** The app's listener of the resume ad. */
        @JvmStatic
        fun setAdListener(callback: AdCallback) {
            BillingConfig.INSTANCE.setBillingCallback(callback)
        }

        /**
         * Shows the splash (first) ad on the SDK scope and returns its job, which the splash
         * screen cancels when it is destroyed.
         */
        @JvmStatic
        fun showSplashAd(activity: Activity, listener: AdShowListener): Job =
            (SdkBootstrap.scope as CoroutineScope).launch { showSplashAdTask(activity, listener) }
    }
}
