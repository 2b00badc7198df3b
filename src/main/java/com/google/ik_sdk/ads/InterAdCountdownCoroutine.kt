/*
 * Drives the close countdown on the interstitial ad screen and prepares the native ad view shown
 * during it. The timeout comes from the "ik_native_ct_it" custom config and feeds both a coroutine
 * running closeCountdownJob and an InterAdCountdownTimer kept on the activity. A layout is then
 * inflated and its child views are handed to an IkmWALF, after which interAdCountdownJob runs with
 * that view, the IkmWidgetAdView and the call-to-action TextView. invoke returns only once the
 * close job has finished.
 */
package com.google.ik_sdk.ads

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.ik_sdk.database.ConfigRepository
import com.dortalor.android.sdk.R
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class InterAdCountdownCoroutine(
    private val countdownView: TextView?,
    private val activity: IkmInterAdActivity,
) {
    private suspend fun CoroutineScope.invoke() {
        // The elvis operator covers a missing repository, a missing detail and a null timeOutClose
        // alike; a configured 8000 becomes 11000 after the floor below, while 15000 is kept.
        var timeOutMs = ConfigRepository.getInstance()?.getCustomNclDetail("ik_native_ct_it")
            ?.timeOutClose ?: 11000L
        // The close countdown never runs shorter than 11 seconds
        timeOutMs = timeOutMs.coerceAtLeast(11000L)

        // Launched in the receiver scope, so it is a child of the caller's scope: the join at the
        // end waits on it, and cancelling that scope cancels it too.
        val closeJob = launch {
            closeCountdownJob(timeOutMs, countdownView, activity)
        }

        // Integer division minus one: 11000 ms shows "10", and 15500 ms shows "14".
        countdownView?.text = (timeOutMs / 1000 - 1).toString()
        // Stored on the activity so that InterAdDataLoader and InterAdShowCoroutine can cancel it
        // when no usable adapter is found.
        activity.countDownTimer = InterAdCountdownTimer(timeOutMs, countdownView, activity)
        activity.countDownTimer?.start()

        val ikmAdview = activity.findViewById<IkmWidgetAdView>(R.id.X)
        // Inflated with no parent. The safe cast leaves ikmNativeView null when the root is not an
        // IkmWALF, and every ikmNativeView call below is then skipped.
        val ikmNativeView = LayoutInflater.from(activity.applicationContext)
            .inflate(R.layout.i, null, false) as? IkmWALF
        ikmAdview?.prepareAdView()
        ikmNativeView?.setTitleView(ikmNativeView.findViewById(R.id.y))
        ikmNativeView?.setBodyView(ikmNativeView.findViewById(R.id.l))
        ikmNativeView?.setCallToActionView(ikmNativeView.findViewById(R.id.p))
        ikmNativeView?.setIconView(ikmNativeView.findViewById(R.id.h))
        ikmNativeView?.setMediaView(ikmNativeView.findViewById(R.id.C))
        ikmNativeView?.setStoreView(ikmNativeView.findViewById(R.id.I))
        ikmNativeView?.setStarRatingView(ikmNativeView.findViewById(R.id.F))
        ikmNativeView?.setTitleViewPor(ikmNativeView.findViewById(R.id.z))
        ikmNativeView?.setBodyViewPor(ikmNativeView.findViewById(R.id.m))
        ikmNativeView?.setCallToActionViewPor(ikmNativeView.findViewById(R.id.q))
        ikmNativeView?.setIconViewPor(ikmNativeView.findViewById(R.id.i))
        ikmNativeView?.setMediaViewPor(ikmNativeView.findViewById(R.id.D))
        ikmNativeView?.setTitleViewPor2(ikmNativeView.findViewById(R.id.A))
        ikmNativeView?.setBodyViewPor2(ikmNativeView.findViewById(R.id.n))
        ikmNativeView?.setCallToActionViewPor2(ikmNativeView.findViewById(R.id.r))
        ikmNativeView?.setIconViewPor2(ikmNativeView.findViewById(R.id.j))
        ikmNativeView?.setStoreViewPor2(ikmNativeView.findViewById(R.id.J))
        ikmNativeView?.setStarRatingViewPor2(ikmNativeView.findViewById(R.id.G))
        ikmNativeView?.setTitleViewSquare(ikmNativeView.findViewById(R.id.B))
        ikmNativeView?.setBodyViewSquare(ikmNativeView.findViewById(R.id.o))
        ikmNativeView?.setCallToActionViewSquare(ikmNativeView.findViewById(R.id.s))
        ikmNativeView?.setIconViewSquare(ikmNativeView.findViewById(R.id.k))
        ikmNativeView?.setMediaViewSquare(ikmNativeView.findViewById(R.id.E))
        ikmNativeView?.setStoreViewSquare(ikmNativeView.findViewById(R.id.K))
        ikmNativeView?.setStarRatingViewSquare(ikmNativeView.findViewById(R.id.H))
        ikmNativeView?.setContainerNor(ikmNativeView.findViewById(R.id.v))
        ikmNativeView?.setContainerPor(ikmNativeView.findViewById(R.id.w))
        ikmNativeView?.setContainerSquare(ikmNativeView.findViewById(R.id.x))

        ikmNativeView?.setCustomAnimateView(ikmNativeView.findViewById(R.id.c))
        ikmNativeView?.setCustomAnimateView2(ikmNativeView.findViewById(R.id.d))

        ikmNativeView?.setMute(false)
        ikmNativeView?.getMediaView()?.setMediaAdjustViewBounds(true)
        ikmNativeView?.setupLayout()
        // Falls back to 0 when resources is null.
        ikmNativeView?.setRoundIconValue(
            activity.resources
                ?.getDimensionPixelOffset(R.dimen.b) ?: 0
        )

        ikmAdview?.setEnableShimmer(false)
        val lottie = activity.findViewById<View>(R.id.Y)
        lottie?.visibility = View.VISIBLE
        val cta = activity.findViewById<TextView>(R.id.Z)

        // Runs in the activity's lifecycle scope instead of the receiver scope, so the join below
        // does not wait for it, and it is cancelled when the activity's lifecycle ends.
        activity.lifecycleScope.launch {
            interAdCountdownJob(
                activity,
                ikmNativeView,
                ikmAdview,
                cta
            )
        }

        closeJob.join()
    }
}
