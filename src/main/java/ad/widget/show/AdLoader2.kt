package ad.widget.show

import android.app.Activity
import android.content.Context
import com.google.ik_sdk.ads3.ContextInitJob
import com.google.ik_sdk.ads3.RemoteConfigManager
import com.google.ik_sdk.ads3.processDefaultXmlCache
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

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
     * Loads the SDK configuration as the SDK's config start does: the cached custom defaults, then
     * the app's remote_config_defaults through the config loaders into the SDK database, then a
     * Remote Config fetch whose values the loaders write over them.
     */
    fun initConfig(context: Context) {
        CoroutineLauncher.launch(RemoteConfigManager.scope) { processDefaultXmlCache() }
        CoroutineLauncher.launch(RemoteConfigManager.scope) {
            ContextInitJob(context).run()
            AdLogger.log("initConfig") { "default config loaded" }
            RemoteConfigManager.fetchRemoteData()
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
}
