/*
 * Loading screen whose timeout is a delayed runnable on the main handler; LoadingTimeoutRunnable
 * runs once at creation with this activity. If the runnable fires while the wait is neither done
 * nor ended, onWaitTimeout closes the screen. onDestroy removes the runnable so it cannot fire
 * after destruction.
 */
package com.dortalor.android.sdk.activity

import android.os.Bundle
import android.os.Handler
import androidx.activity.ComponentActivity
import com.google.ik_sdk.ads.LoadingTimeoutRunnable
import com.google.ik_sdk.ads.MainHandlerProvider
import com.dortalor.android.sdk.R

/**
 * The SDK's "loading ad" screen, put over the app while a full-screen ad is being prepared. The
 * wait ends 2 s after the last (re)start of [LoadingTimeoutRunnable]; a wait still open then ends
 * with [onWaitTimeout], which closes the screen.
 */
class IkmLoadingAdActivity : ComponentActivity() {
    /** Set once the ad the screen waits for is ready; the wait then no longer times out. */
    @JvmField var isDone = false
    @JvmField var isWaiting = true

    /**
     * Resolved on first access; if the provider gives null, onDestroy has nothing to remove.
     */
    @JvmField val mainHandler: Lazy<Handler?> = lazy { MainHandlerProvider.instance.invoke() as Handler? }

    @JvmField val delayedRunnable = Runnable { if (!isDone && isWaiting) onWaitTimeout() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ikm_loading_ad_activity)
        LoadingTimeoutRunnable(this).run()
    }

    fun onWaitTimeout() {
        isWaiting = false
        finish()
    }

    override fun onDestroy() {
        mainHandler.value?.removeCallbacks(delayedRunnable)
        super.onDestroy()
    }
}
