/*
 * Holds every input of loadSplashAd, so the countdown can take a single suspend (Long) -> Unit.
 * The Ref and AtomicBoolean fields are shared with the caller, so any change to them, whether by
 * loadSplashAd or by the caller, is seen on later ticks. The plain values are fixed at
 * construction.
 */
package com.google.ik_sdk.splash

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/** The splash countdown's tick: each tick runs the first-ad decision of [loadSplashAd]. */
class SplashTickHandler(
    private val showJob: Ref.ObjectRef<Job?>,
    private val errorCallback: Ref.ObjectRef<((IKAdError) -> Unit)?>,
    private val configEnabled: Boolean,
    private val isRunningShow: Ref.BooleanRef,
    private val showIntervalMs: Long,
    private val isResumed: AtomicBoolean,
    private val activity: Activity,
    private val showAdFlagCallback: ShowErrorCallback,
    private val config: IKSdkFirstAdDto?,
    private val timeoutMs: Long,
) : suspend (Long) -> Unit {

    override suspend fun invoke(elapsedMs: Long) {
        // Only elapsedMs differs between ticks; every other argument is the same object each time.
        loadSplashAd(
            elapsedMs, showJob, errorCallback, configEnabled, isRunningShow, showIntervalMs,
            isResumed, activity, showAdFlagCallback, config, timeoutMs
        )
    }
}
