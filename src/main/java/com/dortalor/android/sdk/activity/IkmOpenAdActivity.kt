/*
 * App-open replacement screen started by the companion show, which first stores the listener
 * statically. onCreate reports the show once and asks the widget for the native ad. The widget's
 * callback also gets the fallback view. A timeout job then starts on lifecycleScope with the
 * loading view and the continue button. Any finish, whether by the continue button or otherwise,
 * reports the dismiss and clears the listener.
 */
package com.dortalor.android.sdk.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.google.ik_sdk.ads.OpenAdBackCallback
import com.google.ik_sdk.ads.OpenAdShowCallback
import com.google.ik_sdk.ads.OpenAdTimeoutJob
import com.google.ik_sdk.listener.AdEventListener3
import com.dortalor.android.sdk.R
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import kotlinx.coroutines.launch

/**
 * The SDK's own app-open screen ("ik_native_ct_op"), shown in place of a network open ad: a native
 * ad of that screen in the widget (or the fallback view when none shows), and a continue button
 * revealed after the close timeout (the configured timeOutClose, at least 4 s). Shown and dismissed
 * go to the listener of the show that started it ([adListener]).
 */
class IkmOpenAdActivity : ComponentActivity() {
    /** True while the native ad holds the screen; back is ignored then. */
    @JvmField var isShowingAd = true
    /**
     * Starts false, unlike the interstitial screen; this class never changes it.
     */
    @JvmField var isBackBlocked = false
    @JvmField var closeBlocked = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ikm_open_ad_activity)
        onBackPressedDispatcher.addCallback(this, OpenAdBackCallback(this))
        val content = findViewById<View>(R.id.open_ad_continue)
        // Taps do nothing while closeBlocked is true; this class never clears it itself.
        content?.setOnClickListener { if (!closeBlocked) finish() }
        // Not repeated on recreation, so a rotation reports no second show.
        if (savedInstanceState == null) adListener?.onAdShowed(0)
        findViewById<IkmWidgetAdView>(R.id.X)
            ?.loadAd("ik_native_ct_op", OpenAdShowCallback(this, findViewById(R.id.open_ad_fallback)))
        lifecycleScope.launch {
            OpenAdTimeoutJob(this@IkmOpenAdActivity, findViewById(R.id.open_ad_loading), content).run()
        }
    }

    override fun onDestroy() {
        // There is no takeover check here: every destroy that is finishing reports the dismiss.
        if (isFinishing) {
            adListener?.onAdDismiss()
            adListener = null
        }
        super.onDestroy()
    }

    companion object {
        /** The listener of the show that started the screen; told once of the dismiss, then cleared. */
        @JvmField var adListener: AdEventListener3? = null

        /** showCustom for the open ad: the SDK's own open screen, reported to [listener]. */
        @JvmStatic
        fun show(activity: Activity, listener: AdEventListener3?) {
            adListener = listener
            activity.startActivity(Intent(activity, IkmOpenAdActivity::class.java))
        }
    }
}
