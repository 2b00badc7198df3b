/*
 * Small helpers the banner view relies on: a log wrapper, the shared banner manager, cached
 * display metrics, full-width layout params and a 30-second refresh timer that reloads the banner
 * as a recall.
 */
package com.dortalor.sdk.ads

import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dortalor.android.sdk.ads.model.banner.DortaLorAdView

/** The SDK's debug log line, for the banner view. */
internal fun log(message: String) = AdLogger.log(message)

/** Hands each banner view the SDK's one banner manager. */
internal object BannerImplFactory {
    fun create(): BannerAdManager = BannerAdManager.getInstance()
}

/** The system display metrics, read once (DisplayMetricsHolder). */
internal object DisplayValues {
    /**
     * The cast assumes the lazy holder yields DisplayMetrics. The first read creates the value and
     * later reads reuse it.
     */
    val displayMetrics: DisplayMetrics
        get() = DisplayMetricsHolder.displayMetricsLazy.value as DisplayMetrics
}

/** Layout of a banner and of the ad page inside it: full width, as high as the content. */
class AdLayoutParams(context: Context) :
    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
    companion object {
        @JvmStatic
        fun create(context: Context): AdLayoutParams = AdLayoutParams(context)
    }
}

/** The banner's refresh: when the countdown ends the view loads a new ad as a recall. */
internal class RefreshCountDownTimer(private val view: DortaLorAdView) : CountDownTimer(REFRESH_MILLIS, 1000L) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        log("refresh banner")
        // Set before loadAd, so that load is marked as a recall rather than a first load.
        view.isRecall = true
        view.loadAd()
    }

    companion object {
        const val REFRESH_MILLIS = 30_000L
    }
}
