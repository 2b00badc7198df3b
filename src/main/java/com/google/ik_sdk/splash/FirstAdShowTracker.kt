/*
 * Handles the first ad being shown by notifying the optional listener, cancelling the held job if
 * one is set, then reporting an app_start_track event marked showed with the format and ad unit
 * id. Code can call track directly or launch the object as a coroutine body, where invoke ignores
 * the scope and delegates to track.
 */
package com.google.ik_sdk.splash

import ad.widget.show.AdLoader2
import ad.widget.show.AdShowListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import ad.widget.show.JobHolder
import kotlin.coroutines.Continuation

class FirstAdShowTracker(
    private val listener: AdShowListener?,
    private val holder: Ref.ObjectRef<Job?>,
    private val loadTimeout: Long,
    private val format: Int,
    private val adUnitId: String
) : suspend (CoroutineScope) -> Unit {
    // The form RemoteConfigCheck launches (a coroutine body): its timeout job comes in a
    // JobHolder; the continuation is the launch's own.
    constructor(listener: AdShowListener?, holder: JobHolder<*>, loadTimeout: Long, format: Int, adUnitId: String, continuation: Continuation<*>?) :
        this(listener, Ref.ObjectRef<Job?>().also { it.element = holder.value as Job? }, loadTimeout, format, adUnitId)

    override suspend fun invoke(scope: CoroutineScope) = track()

    suspend fun track() {
        // A null listener or null job only skips that step, and the tracking call still runs.
        listener?.onAdsShowed()
        (holder.element as Job?)?.cancel()
        AdLoader2.instance.track(
            "app_start_track",
            AdLoader2.trackTiming(AdLoader2.instance, "First Ads showed", loadTimeout),
            format,
            "showed",
            adUnitId,
            null
        )
    }
}
