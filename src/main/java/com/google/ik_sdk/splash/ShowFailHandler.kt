/*
 * Reports a failed splash show. It notifies the optional listener with the error, cancels the job
 * in the shared reference and then tracks an app_start_track event carrying the elapsed time and
 * the error. It implements the suspend function type over CoroutineScope, so it can be launched
 * directly as a coroutine body.
 */
package com.google.ik_sdk.splash

import ad.widget.show.AdLoader2
import ad.widget.show.AdShowListener
import kotlin.jvm.internal.Ref
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ShowFailHandler(
    private val listener: AdShowListener?,
    private val error: IKAdError,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val timeoutMillis: Long
) : suspend (CoroutineScope) -> Unit {
    // The form SplashFailHandler launches (a coroutine body; the continuation is the launch's own).
    constructor(listener: AdShowListener?, error: IKAdError, jobRef: Ref.ObjectRef<Job?>, timeoutMillis: Long, continuation: Continuation<*>?) :
        this(listener, error, jobRef, timeoutMillis)

    /**
     * The scope is ignored, so the launched form and the direct form run the same steps.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        listener?.let { cb ->
            cb.onAdsShowFail(error)
        }
        (jobRef.element as? Job)?.cancel()
        val n = AdLoader2.elapsedTime(AdLoader2.instance, "First Ads fail", timeoutMillis)
        AdLoader2.instance.trackEvent(
            "app_start_track",
            n,
            0,
            "show_failed",
            "",
            error
        )
    }
}
