/*
 * Base Application that boots the ad SDK at process start: it logs a banner, stores the app
 * context, initializes the SDK with flags from the subclass, loads ad config and then launches the
 * show-ads task on a main-thread scope.
 */
package com.google.ik_sdk.ads3

import ad.widget.show.AdLoader2
import ad.widget.show.AppContextHolder
import ad.widget.show.CoreApplication
import ad.widget.show.IapConfig
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.ads4.SdkBootstrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class SdkApplication : CoreApplication() {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the rest of the scope.
     */
    val appScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    abstract fun configIAPData(): IapConfig
    abstract fun enableRewardAd(): Boolean

    override fun onCreate() {
        super.onCreate()
        AdLogger.log("IKSdk", AsciiBannerLog())
        AdLogger.log("IKSdk", SdkVersionLog.INSTANCE)
        AppContextHolder.init(this)
        SdkBootstrap.initSdk(
            application = this,
            runTest     = enableRewardAd(),
            openBilling = configIAPData().enableBilling()
        )
        AdLoader2.instance.initConfig(this)
        CoroutineLauncher.launch(appScope) { ShowAdsTask(this@SdkApplication).run() }
    }
}
