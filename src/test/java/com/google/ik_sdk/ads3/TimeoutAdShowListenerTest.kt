/*
 * Drives a TimeoutAdShowListener by hand through one full show and one failure. A single list
 * records both what the loading CountdownTimer hears and what the app's AdShowListener hears. The
 * listener wraps an InterstitialAdListener2 around the app's listener, posts its work to a Handler
 * on the main looper, and clears the shared timeout-job reference it is given. So each call is
 * followed by idling the main looper before the recorded steps are compared.
 */
package com.google.ik_sdk.ads3

import ad.widget.show.AdLoader2
import ad.widget.show.AdShowListener
import ad.widget.show.CountdownTimer
import android.os.Handler
import android.os.Looper
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking

/**
 * The interstitial show with a loading step (the app's CountdownTimer): the loading shows while
 * the ad comes up and goes when it is shown, dismissed or fails; the app's listener hears each
 * outcome on the main thread, and a dismissed show clears its timeout job.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TimeoutAdShowListenerTest {

    private val steps = mutableListOf<String>()

    /**
     * onStart and onFinish only add their step to the list; the 1500 length plays no part in the
     * order asserted.
     */
    private val timer = object : CountdownTimer(1500) {
        override fun onStart() { steps += "loading shown" }
        override fun onFinish() { steps += "loading gone" }
    }

    private val appListener = object : AdShowListener {
        override fun onAdsShowed() { steps += "showed" }
        override fun onAdsShowFail(error: IKAdError) { steps += "failed ${error.code}" }
        override fun onAdsDismiss() { steps += "dismissed" }
    }

    private fun listener(timeoutJob: Ref.ObjectRef<Any?>) = TimeoutAdShowListener(
        Handler(Looper.getMainLooper()), AdLoader2.instance, timer,
        InterstitialAdListener2(appListener, AdLoader2.instance, "screen_a"), timeoutJob,
    )

    @Test
    fun loadingShowsThenTheShowAndDismissReachTheApp() {
        // The job starts non-null, so the assertNull after the calls shows that the listener
        // itself cleared it.
        val timeoutJob = Ref.ObjectRef<Any?>().apply { element = Runnable { } }
        val listener = listener(timeoutJob)
        val before = System.currentTimeMillis()

        // The SDK hands the ad to the screen after the loading step's time.
        runBlocking { listener.onAdShowedSuspend(0) }
        // Idling here runs whatever the listener posted to the main Handler before the next call
        // is made, so the steps land in call order.
        shadowOf(Looper.getMainLooper()).idle()
        listener.onAdShowed(0)
        shadowOf(Looper.getMainLooper()).idle()
        listener.onAdDismiss()
        shadowOf(Looper.getMainLooper()).idle()

        // "loading gone" appears twice, once after the suspend step and again on onAdShowed, so
        // the timer may finish more than once per show.
        assertEquals(listOf("loading shown", "loading gone", "showed", "loading gone", "dismissed"), steps)
        assertNull(timeoutJob.element)
        assertTrue(AdLoader2.instance.lastShowTime >= before)
    }

    @Test
    fun aFailedShowEndsTheLoadingAndReportsTheError() {
        val timeoutJob = Ref.ObjectRef<Any?>().apply { element = Runnable { } }
        // Only a failure is sent, with no show before it, so onStart is never heard and the list
        // begins with the loading going.
        listener(timeoutJob).onAdShowFail(IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("loading gone", "failed ${IKSdkErrorCode.OTHER_ADS_SHOWING.code}"), steps)
        assertNull(timeoutJob.element)
    }
}
