package com.google.ik_sdk.splash

import ad.widget.show.AdShowListener
import com.google.ik_sdk.ads4.AdLogger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * Run when the first (splash) ad comes on screen: the splash countdown stops and the app hears
 * the ad was shown, [loadTimeoutMs] into the splash at the latest.
 */
class FirstAdLoadHandler(
    private val listener: AdShowListener,
    private val countdownJob: Ref.ObjectRef<Job?>,
    private val loadTimeoutMs: Long,
) : () -> Unit {

    override fun invoke() {
        countdownJob.element?.cancel()
        countdownJob.element = null
        AdLogger.log("showSplashScreenAd") { "first ad shown (splash timeout $loadTimeoutMs ms)" }
        listener.onAdsShowed()
    }
}
