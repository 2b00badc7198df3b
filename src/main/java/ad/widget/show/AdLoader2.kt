package ad.widget.show

import android.app.Activity
import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.ik_sdk.ads3.OtherConfigLoader2
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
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
}
