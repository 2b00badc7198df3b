/*
 * Decides on each call whether to start showing the first splash ad or to end the splash wait with
 * an error. It checks, in order, whether showing is disabled, whether ads are ready, elapsed time
 * against the show interval and the timeout, premium status and network state. Every start of the
 * show goes through a compare-and-set on isResumed, so only one call launches runShowFirstAd.
 * Starting the show or failing cancels the caller's showJob, and errorCallback is cleared after it
 * fires so that later calls cannot report again.
 */
package com.google.ik_sdk.splash

import android.app.Activity
import ad.widget.show.AdLoader2
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.ads4.NotificationIcons
import com.google.ik_sdk.ads4.PremiumChecker
import com.dortalor.android.sdk.data.dto.pub.SDKNetworkType
import com.google.ik_sdk.ads5.AppOpenAd2
import com.google.ik_sdk.load.AdManager
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

suspend fun loadSplashAd(
    elapsedMs: Long,
    showJob: Ref.ObjectRef<Job?>,
    errorCallback: Ref.ObjectRef<((IKAdError) -> Unit)?>,
    configEnabled: Boolean,
    isRunningShow: Ref.BooleanRef,
    showIntervalMs: Long,
    isResumed: AtomicBoolean,
    activity: Activity,
    showAdFlagCallback: ShowErrorCallback,
    config: IKSdkFirstAdDto?,
    timeoutMs: Long
) {
    val sdk = AdLoader2.instance
    AdLoader2.logEvent(sdk, "showSplashScreenAd", TickLog(elapsedMs))
    // When showing is disabled, the wait ends at once with DISABLE_SHOW and no other check runs.
    if (AdLoader2.isShowDisabled(sdk)) {
        showJob.element?.cancel()
        errorCallback.element?.invoke(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
        errorCallback.element = null
        AdLoader2.logEvent(sdk, "showSplashScreenAd", FirstOpenDisableLog.INSTANCE)
        return
    }
    val adType = AdLoader2.getAdType(sdk)
    // For the "open" ad type, readiness comes from AppOpenAd2; for any other type it comes from
    // AdManager.
    val isLoaded = if (adType != "open") AdManager.isEnabled else AppOpenAd2.instance.isEnabled
    var shouldReturn = false

    // Show the first ad once it is available and the minimum wait has passed
    val notAllowedFlag = !isLoaded && !configEnabled
    // The first path needs the ready check to pass and the elapsed time to exceed the show
    // interval: 3500 ms elapsed against 3000 ms passes, but 3000 against 3000 does not.
    val check1 = sdk.checkAvailableFirstAds(configEnabled || isLoaded, true, isRunningShow.element, notAllowedFlag)
        .let { it && elapsedMs > showIntervalMs }
    // The second path runs only when the first fails: it repeats the ready check with its first
    // argument forced false and also requires a scheduled resume.
    val check2 = if (!check1) {
        val notAllowedFlag2 = !isLoaded && !configEnabled
        sdk.checkAvailableFirstAds(false, true, isRunningShow.element, notAllowedFlag2) && NotificationIcons.isResumeScheduled
    } else false

    if (check1 || check2) {
        AdLoader2.logEvent(sdk, "showSplashScreenAd", FirstOpenCheck1Log.INSTANCE)
        // Only the first caller that finds isResumed false launches the show; later calls skip it
        // even when their checks pass.
        if (isResumed.compareAndSet(false, true)) {
            AdLoader2.logEvent(sdk, "showSplashScreenAd", FirstOpenCheck1TrueLog.INSTANCE)
            AdLoader2.setFlag("runningShowFirstAd", StartRunLogThree.INSTANCE)
            CoroutineLauncher.launch(sdk.scope, Dispatchers.Default, { runShowFirstAd(false, activity, showAdFlagCallback) })
            showJob.element?.cancel()
            shouldReturn = true
        }
    }

    // Timeout path, used only when enabled in the config and no ad is loaded yet
    if (!shouldReturn && config?.enableTimeOutWaitLoading == true && !isLoaded) {
        val check3 = sdk.checkAvailableFirstAds(configEnabled, true, isRunningShow.element, true)
            .let { it && elapsedMs > timeoutMs }
        if (check3) {
            AdLoader2.logEvent(sdk, "showSplashScreenAd", FirstOpenCheck2Log.INSTANCE)
            if (isResumed.compareAndSet(false, true)) {
                AdLoader2.logEvent(sdk, "showSplashScreenAd", FirstOpenCheck2TrueLog.INSTANCE)
                AdLoader2.setFlag("runningShowFirstAd", StartRunLogThree.INSTANCE)
                CoroutineLauncher.launch(sdk.scope, Dispatchers.Default, { runShowFirstAd(false, activity, showAdFlagCallback) })
                showJob.element?.cancel()
                shouldReturn = true
            }
        }
    }

    // No ad after the minimum wait: stop with an error if the ready check fails
    if (!shouldReturn) {
        val notAllowedFlag3 = !isLoaded && !configEnabled
        val check4 = sdk.checkAvailableFirstAds(configEnabled || isLoaded, true, isRunningShow.element, notAllowedFlag3)
            .let { !it && elapsedMs > showIntervalMs }
        if (check4) {
            // The network type is read on the IO dispatcher.
            val checker = withContext(Dispatchers.IO) { PremiumChecker.getNetworkType(activity) != SDKNetworkType.NotConnect }
            if (!checker) {
                errorCallback.element?.invoke(IKAdError(IKSdkErrorCode.NETWORK_AD_NOT_VALID_TO_LOAD))
                errorCallback.element = null
                AdLoader2.logEvent(sdk, "showSplashScreenAd", FirstOpenCheck3ErrorLog.INSTANCE)
                showJob.element?.cancel()
                shouldReturn = true
            }
        }
    }

    if (shouldReturn) return

    // This is reached only when no earlier path ended the call; a false premium check ends the
    // wait with DISABLE_SHOW.
    val checker2 = PremiumChecker.instance.checkPremium()
    if (!checker2) {
        errorCallback.element?.invoke(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
        errorCallback.element = null
        AdLoader2.logEvent(sdk, "showSplashScreenAd", FirstOpenCheck4Log.INSTANCE)
        showJob.element?.cancel()
        return
    }

    val checker3 = withContext(Dispatchers.IO) { PremiumChecker.getNetworkType(activity) != SDKNetworkType.NotConnect }
    // With no network, the show is started anyway if no earlier call started it; with a network,
    // the call returns without acting.
    if (!checker3 && isResumed.compareAndSet(false, true)) {
        AdLoader2.logEvent(sdk, "showSplashScreenAd", FirstOpenCheck5Log.INSTANCE)
        AdLoader2.setFlag("runningShowFirstAd", StartRunLogThree.INSTANCE)
        CoroutineLauncher.launch(sdk.scope, Dispatchers.Default, { runShowFirstAd(false, activity, showAdFlagCallback) })
        showJob.element?.cancel()
    }
}
