/*
 * Robolectric tests that run RewardedShowJob directly on AdLoader2's scope against a new activity.
 * Each waits up to 5 s for the callback's first report. Only the refusal paths are checked, and
 * the reason arrives as an error code in onAdsShowFail. tearDown clears the showing flag that one
 * test sets.
 */
package com.google.ik_sdk.ads3

import ad.widget.show.AdLoader2
import ad.widget.show.AdsCallback
import android.app.Activity
import android.os.Looper
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.google.ik_sdk.ads4.SdkStartTest
import com.google.ik_sdk.ads5.AppOpenAd2
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The ads3 rewarded show job's rules: no rewarded ad while another full-screen ad is on screen, and
 * none for a screen without a rewarded config; the app's callback hears the reason.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SdkStartTest.TestSdkApp::class)
class RewardedShowJobTest {

    private val heard = mutableListOf<String>()
    private val callback = object : AdsCallback {
        override fun onAdsRewarded() { heard += "rewarded" }
        override fun onAdsDismiss() { heard += "dismiss" }
        override fun onAdsShowFail(error: IKAdError) { heard += "fail:${error.code}" }
    }

    @After
    fun tearDown() {
        // Left true, the flag would make every later full-screen show fail.
        AppOpenAd2.isShowing = false
    }

    private fun showFor(screen: String) {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The null argument is passed through as it stands. The job is launched, not awaited, and
        // the loop below waits for its result.
        AdLoader2.scope.launch { RewardedShowJob(callback, AdLoader2, screen, null, activity).run() }
        val end = System.currentTimeMillis() + 5000
        while (heard.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun noRewardedAdWhileAnotherFullScreenAdIsOnScreen() {
        // An app-open ad counted as showing is enough for the rewarded job to refuse with
        // OTHER_ADS_SHOWING.
        AppOpenAd2.isShowing = true

        showFor("watchadsdlg_clickwatchads")

        assertEquals(listOf("fail:${IKSdkErrorCode.OTHER_ADS_SHOWING.code}"), heard)
    }

    @Test
    fun screenWithoutARewardedConfigFails() {
        // No rewarded config exists for this screen name, so the job fails with NO_SCREEN_ID_AD.
        showFor("nosuchscr")

        assertEquals(listOf("fail:${IKSdkErrorCode.NO_SCREEN_ID_AD.code}"), heard)
    }
}
