/*
 * Counts down on the main looper by reposting one Runnable, which compares the elapsed-realtime
 * deadline stopAt with the clock each time it runs. start resets the full time, and run sets the
 * deadline from remaining. pause saves what is left into remaining, and resume sets a new deadline
 * from it, so time spent paused does not count. onTick and onFinish are called on the main thread.
 */
package com.dortalor.sdk.ads

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * A countdown on the main looper like android.os.CountDownTimer, which can also be paused and
 * resumed: onTick every interval, onFinish at the end. Ready once it finished.
 */
abstract class CountDownTimer(private val millisInFuture: Long, private val countDownInterval: Long) {
    private val handler = Handler(Looper.getMainLooper())
    private var remaining = millisInFuture
    private var stopAt = 0L
    private var active = false
    private var paused = false
    private var finished = false

    abstract fun onTick(millisUntilFinished: Long)
    abstract fun onFinish()

    private val tick = object : Runnable {
        override fun run() {
            val left = stopAt - SystemClock.elapsedRealtime()
            if (left <= 0) {
                active = false
                finished = true
                remaining = 0
                onFinish()
            } else {
                onTick(left)
                // The last wait is cut to what is left: with 800 ms left and a 1000 ms interval,
                // the next run comes after 800 ms, and that run finishes.
                handler.postDelayed(this, minOf(left, countDownInterval))
            }
        }
    }

    fun start(): CountDownTimer {
        handler.removeCallbacks(tick)
        remaining = millisInFuture
        finished = false
        paused = false
        run()
        return this
    }

    private fun run() {
        active = true
        stopAt = SystemClock.elapsedRealtime() + remaining
        // post, not postDelayed, so the first onTick comes at once with the full time.
        handler.post(tick)
    }

    fun cancel() {
        handler.removeCallbacks(tick)
        active = false
        paused = false
    }

    fun pause() {
        if (!active) return
        handler.removeCallbacks(tick)
        remaining = maxOf(0L, stopAt - SystemClock.elapsedRealtime())
        active = false
        paused = true
    }

    fun resume() {
        if (!paused) return
        paused = false
        run()
    }

    fun isPaused(): Boolean = paused
    fun isActive(): Boolean = active
    fun isReady(): Boolean = finished
}
