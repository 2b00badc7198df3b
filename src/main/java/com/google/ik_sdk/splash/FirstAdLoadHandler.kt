/*
 * An (Int) -> Unit callback that starts the tracking in a new coroutine on AdLoader2.scope through
 * CoroutineLauncher, so the calling thread returns at once. Each call builds a fresh
 * FirstAdShowTracker with the given priority and an empty last argument.
 */
package com.google.ik_sdk.splash

import ad.widget.show.AdShowListener
import ad.widget.show.AdLoader2
import com.google.ik_sdk.ads4.CoroutineLauncher
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * Run when the first (splash) ad comes on screen, with the ad's show priority: the splash
 * countdown stops, the app hears the ad was shown and the show is tracked (FirstAdShowTracker).
 */
class FirstAdLoadHandler(
    private val listener: AdShowListener,
    private val countdownJob: Ref.ObjectRef<Job?>,
    private val loadTimeoutMs: Long,
) : (Int) -> Unit {

    override fun invoke(priority: Int) {
        CoroutineLauncher.launch(AdLoader2.scope) {
            FirstAdShowTracker(listener, countdownJob, loadTimeoutMs, priority, "").track()
        }
    }
}
