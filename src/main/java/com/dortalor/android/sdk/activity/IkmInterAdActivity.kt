/*
 * Full-screen interstitial activity. The companion show parks the listener in a static field
 * before starting it. onCreate reports the show once, then starts two close countdowns sized from
 * config; each gets the countdown view and this activity. onDestroy reports the dismiss only when
 * the activity is really finishing and no network ad took over. It then clears the static listener
 * so the next show starts fresh.
 */
package com.dortalor.android.sdk.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import ad.widget.show.CloseConfig
import ad.widget.show.LongValue
import com.google.ik_sdk.ads.AdCountDownTimer
import com.google.ik_sdk.ads.CloseCountdownJob
import com.google.ik_sdk.ads.InterAdBackCallback
import com.google.ik_sdk.database.ConfigRepository
import com.google.ik_sdk.listener.AdEventListener3
import com.dortalor.android.sdk.R
import kotlinx.coroutines.launch

/**
 * The SDK's own full-screen interstitial ("ik_native_ct_it"), shown in place of a network ad. It
 * reports shown to the listener of the show that started it ([adListener]) when it comes up, and
 * dismissed when the user closes it: back and the close label stay blocked until the close
 * countdown (the screen's configured timeOutClose, at least 11 s) has run.
 */
class IkmInterAdActivity : ComponentActivity() {
    /**
     * The close label only finishes once this is false; it is exposed as a plain field, and this
     * class itself only reads it.
     */
    @JvmField var closeBlocked = true
    @JvmField var isBackBlocked = true
    @JvmField var countDownTimer: CountDownTimer? = null
    @JvmField var isCountdownActive = true
    @JvmField var adFinished = false

    /** True once a network ad took over from this screen; that ad reports the dismiss. */
    @JvmField var isAdShowed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ikm_inter_ad_activity)
        onBackPressedDispatcher.addCallback(this, InterAdBackCallback(this))
        val countdownView = findViewById<TextView>(R.id.inter_ad_close)
        countdownView?.setOnClickListener { if (!closeBlocked) finish() }
        // Skipped when savedInstanceState is non-null, so recreating the activity does not report
        // a second show.
        if (savedInstanceState == null) adListener?.onAdShowed(0)
        lifecycleScope.launch {
            // Examples: a configured 5_000 ms is raised to 11_000; a missing repository or screen
            // entry also gives 11_000; 20_000 stays 20_000.
            val timeOutMs = (ConfigRepository.getInstance()?.getCustomNclDetail("ik_native_ct_it")
                ?.timeOutClose ?: CLOSE_MS).coerceAtLeast(CLOSE_MS)
            countDownTimer = AdCountDownTimer(LongValue().apply { value = timeOutMs }, countdownView, this@IkmInterAdActivity)
            countDownTimer?.start()
            CloseCountdownJob(CloseConfig(timeOutMs), countdownView, this@IkmInterAdActivity).run()
        }
    }

    override fun onDestroy() {
        // Cancelled first so the timer sends no more ticks after the activity is gone.
        countDownTimer?.cancel()
        // isFinishing is false on a configuration change, so recreation neither reports a dismiss
        // nor drops the listener.
        if (isFinishing && !isAdShowed) {
            adListener?.onAdDismiss()
            adListener = null
        }
        super.onDestroy()
    }

    companion object {
        private const val CLOSE_MS = 11_000L

        /** The listener of the show that started the screen; told once of the dismiss, then cleared. */
        @JvmField var adListener: AdEventListener3? = null

        /** showCustom: the SDK's own interstitial for a show, reported to [listener]. */
        @JvmStatic
        fun show(activity: Activity, listener: AdEventListener3?) {
            adListener = listener
            activity.startActivity(Intent(activity, IkmInterAdActivity::class.java))
        }
    }
}
