/*
 * Waits a bounded time for ConfigAwaitJob to report readiness, then either shows the countdown
 * interstitial through AdLoader2 over the first registered activity or falls back to loading a
 * widget ad into adView with an InterAdShowCallback.
 */
package com.google.ik_sdk.ads

import android.app.Activity
import android.widget.TextView
import ad.widget.show.AdLoader2
import com.google.ik_sdk.ads4.AppF
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

class InterAdCountdownJob(
    private val activity: IkmInterAdActivity,
    private val walf: IkmWALF?,
    private val adView: IkmWidgetAdView?,
    private val countDownView: TextView
) {
    suspend fun run() {
        val deferred = CompletableDeferred<Any?>()
        val config = com.google.ik_sdk.database.ConfigRepository.getInstance()
        // Uses 4,000 ms when there is no repository or no "ik_native_ct_op" detail, even though
        // the ad itself is shown under the "ik_native_ct_it" key.
        val timeOutMs = if (config == null) {
            4_000L
        } else {
            config.getCustomNclDetail("ik_native_ct_op")?.timeOutLoad ?: 4_000L
        }

        // A timeout yields null, so only an explicit true result shows the interstitial.
        val isReady = withTimeoutOrNull(timeOutMs) {
            ConfigAwaitJob(deferred).run()
        } as Boolean?

        if (isReady == true) {
            // Requires AppF.listActivity to hold at least one entry.
            AdLoader2.getInstance().showInterstitialAdCoreCustom(
                AppF.listActivity.values.first() as Activity,
                "ik_native_ct_it",
                CountdownShowCallback(activity, walf, adView, countDownView),
                false
            )
        } else {
            // Unless both walf and adView are present, nothing is shown.
            if (walf != null && adView != null) {
                adView.loadAdWithLayout(walf, "ik_native_ct_it", InterAdShowCallback(activity, countDownView))
            }
        }
    }
}
