package com.google.ik_sdk.splash

import ad.widget.show.AdLoader2
import ad.widget.show.AdShowListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class FirstAdShowTracker(
    private val listener: AdShowListener?,
    private val holder: Ref.ObjectRef<Job?>,
    private val loadTimeout: Long,
    private val format: Int,
    private val adUnitId: String
) {
    suspend fun track() {
        listener?.onAdsShowed()
        (holder.element as Job?)?.cancel()
        // Reports the first show with timing derived from loadTimeout, the format and the ad unit
        // id.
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
