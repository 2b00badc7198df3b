/*
 * Hosts a banner ad in a FrameLayout and keeps it refreshing on a countdown timer. loadAd clears
 * isLoaded and resets the implementation's current ad instance. It then either reports an invalid
 * unit through the proxy listener or starts loadAll on the main thread. Attaching the view calls
 * initRefresh, detaching cancels the timer, and window focus changes pause or resume it. A change
 * of orientation removes the child views, and the measured height is capped at 56 dp.
 */
package com.dortalor.android.sdk.ads.model.banner

import android.content.Context
import android.content.res.Configuration
import android.widget.FrameLayout
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdListener
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.sdk.ads.AdLayoutParams
import com.dortalor.sdk.ads.AdListenerProxy
import com.dortalor.sdk.ads.BannerImplFactory
import com.dortalor.sdk.ads.CountDownTimer
import com.dortalor.sdk.ads.DisplayValues
import com.dortalor.sdk.ads.RefreshCountDownTimer
import com.dortalor.sdk.ads.log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

public class DortaLorAdView(context: Context) : FrameLayout(context) {

    @JvmField
    public var isLoaded: Boolean = false

    @JvmField
    public var isRecall: Boolean = false

    public var adUnitId: String = ""
    public var adId: String = ""
    public var networkName: String = ""

    public var adListener: DortaLorAdListener? = null

    public var revenue: Double = 0.0

    private var countDownTimer: CountDownTimer? = null

    /**
     * The proxy wraps this view, and loadAd reports its failures through it rather than through
     * adListener.
     */
    public val currentAdListener: DortaLorAdListener = AdListenerProxy(this)

    /**
     * Check Orientation
     */
    private val currentOrientation: Int

    private var impl = BannerImplFactory.create()

    init {
        try {
            // A failure here is swallowed, so construction still finishes.
            layoutParams = AdLayoutParams.create(context)
        } catch (e: Throwable) {
        }

        // Captured once and never updated. Starting in portrait, a turn to landscape clears the
        // children, but turning back to portrait does not.
        currentOrientation = context.resources.configuration.orientation
    }

    private fun cancelCountDownTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * On regaining focus, a timer is resumed only if it is paused. On losing focus, start is
     * called only when a timer exists and is not ready. With no timer, nothing happens.
     */
    private fun handleReload(hasFocus: Boolean) {
        if (hasFocus) {
            if (countDownTimer?.isPaused() == true) {
                countDownTimer?.resume()
            }
        } else {
            countDownTimer?.let {
                if (!it.isReady()) {
                    countDownTimer?.start()
                }
            }
        }
    }

    /**
     * Does nothing unless the ad is loaded, VISIBLE and attached, so isLoaded must already be
     * true.
     */
    public fun initRefresh() {
        if (!isLoaded) {
            return
        }

        if (visibility != VISIBLE) {
            return
        }

        if (!isAttachedToWindow) {
            return
        }

        log("initRefresh start")

        // A null timer counts as inactive, so a new one is created. An active timer is left
        // running, so repeated calls don't restart the countdown.
        if (countDownTimer?.isActive() != true) {
            countDownTimer?.cancel()
            countDownTimer = RefreshCountDownTimer(this)
            countDownTimer?.start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        log("onAttachedToWindow")
        initRefresh()
    }

    /**
     * A null newConfig gives a null orientation, which never equals the stored Int, so the
     * children are removed then too.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        val newOrientation = newConfig?.orientation
        if (newOrientation != currentOrientation) {
            log("onConfigurationChanged")
            try {
                removeAllViews()
            } catch (e: Throwable) {
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        log("onDetachedFromWindow")
        // Dropping the reference lets the next initRefresh after reattaching build a fresh timer.
        cancelCountDownTimer()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is ignored. For example, at density 2.75 the cap is 56 × 2.75 =
        // 154 px, passed as AT_MOST.
        val mHeightPixels = 56.toFloat()
        val finalMeasureSpec = MeasureSpec.makeMeasureSpec(
            (mHeightPixels * DisplayValues.displayMetrics.density).roundToInt(),
            MeasureSpec.AT_MOST
        )
        super.onMeasure(widthMeasureSpec, finalMeasureSpec)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        log("onWindowFocusChanged $hasFocus")
        handleReload(hasFocus)
    }

    public fun loadAd() {
        isLoaded = false

        // Runs before the unit-id check, so even a rejected call clears the previous instance.
        impl.resetCurrentAdInstance(this)

        // Empty or whitespace-only ids fail right away, and nothing is launched.
        if(adUnitId.isNullOrBlank()) {
            currentAdListener.onAdFailedToLoad(DortaLorAdError.AD_UNIT_INVALID)
            return
        }

        // Each call creates its own main-thread scope for loadAll.
        CoroutineScope(Dispatchers.Main).launch {
            impl.loadAll(this@DortaLorAdView)
        }
    }
}
