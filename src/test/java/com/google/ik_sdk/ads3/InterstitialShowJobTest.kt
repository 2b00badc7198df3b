/*
 * Robolectric tests that call AdLoader2.showInterstitialAd on a live activity and wait until the
 * listener has heard a given number of callbacks in all. setUp clears pending events, the shown-ad
 * list and the last show time, then installs a one-unit Ad Manager config. This way the gap and
 * frequency rules start from nothing in every test. Each test first writes its screen's detail
 * (switch, timeShow, showAdFrequency) through ProdInterReplaceTask, then calls show one or more
 * times on the same activity.
 */
package com.google.ik_sdk.ads3

import ad.widget.show.AdLoader2
import ad.widget.show.AdShowListener
import android.app.Activity
import android.os.Looper
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import com.google.ik_sdk.ads4.SdkBootstrap
import com.google.ik_sdk.ads4.SdkStartTest
import com.google.ik_sdk.database.ConfigRepository
import com.google.ik_sdk.database.InterShowGate
import com.google.ik_sdk.database.ProdInterReplaceTask
import com.google.ik_sdk.load.AdManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The SDK's interstitial show job (AdLoader2.showInterstitialAd -> ads3 interstitialShowJob2): a
 * screen whose interstitial config is on shows the interstitial (Ad Manager stand-in) and hears it
 * dismissed; the rules: the screen's gap between two interstitials, its show frequency, and no show
 * over a full-screen ad activity of the SDK (names the SDK start registers).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SdkStartTest.TestSdkApp::class)
class InterstitialShowJobTest {

    private val heard = mutableListOf<String>()
    private val listener = object : AdShowListener {
        override fun onAdsShowed() { heard += "showed" }
        override fun onAdsDismiss() { heard += "dismiss" }
        override fun onAdsShowFail(error: IKAdError) { heard += "fail:${error.code}" }
    }

    @Before
    fun setUp() {
        SdkBootstrap.pendingEvents.clear()
        InterShowGate.shownInterList.clear()
        // With 0, no earlier show from another test falls within a screen's gap.
        AdLoader2.lastShowTime = 0L
        AdManager.controller.adConfig = IKSdkInterDto(1).apply {
            adapters = arrayListOf(IKAdapterDto(AdNetwork.AD_MANAGER.value, "inapp", true, false, 1, null,
                arrayListOf(IKAdUnitDto("/inter/home", 1, 1, "inapp")), null))
        }
    }

    @After
    fun tearDown() {
        AdManager.controller.adConfig = null
        AdManager.isAdShowing = false
        AdManager.adManagerLoader().adList.clear()
    }

    @Suppress("UNCHECKED_CAST")
    private fun screen(detail: IKSdkProdInterDetailDto) {
        // Run on IO with runBlocking, so the screen row exists before showInterstitialAd reads it
        // and Room stays off the main thread.
        runBlocking(Dispatchers.IO, ProdInterReplaceTask(IKSdkProdInterDto(0, "inter", listOf(detail)),
            ConfigRepository.getInstance(), null) as suspend CoroutineScope.() -> Any?)
    }

    /**
     * count is the total size of heard across all calls, not per call. After a show and dismiss, a
     * second show waits for 3.
     */
    private fun show(activity: Activity, count: Int) {
        AdLoader2.showInterstitialAd(activity, "homescr_inter", listener)
        val end = System.currentTimeMillis() + 10_000
        while (heard.size < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun screenActivity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun screenWithItsConfigOnShowsTheInterstitial() {
        screen(IKSdkProdInterDetailDto("homescr_inter", true))

        // Two callbacks are expected: showed, then dismiss.
        show(screenActivity(), 2)

        assertEquals(listOf("showed", "dismiss"), heard)
    }

    @Test
    fun secondShowWithinTheScreensGapFails() {
        // timeShow of 60_000 ms makes a second show straight after the first fall inside the gap,
        // so it fails with SHOW_ADS_FAST.
        screen(IKSdkProdInterDetailDto("homescr_inter", true, timeShow = 60_000L))
        val activity = screenActivity()
        show(activity, 2)

        show(activity, 3)

        assertEquals(listOf("showed", "dismiss", "fail:${IKSdkErrorCode.SHOW_ADS_FAST.code}"), heard)
    }

    @Test
    fun everySecondShowIsHeldBackWithFrequencyTwo() {
        // timeShow 0 takes the gap out of play, leaving frequency 2 as the only rule. Show 1 is
        // shown (2 callbacks), show 2 is held back (3), show 3 is shown (5).
        screen(IKSdkProdInterDetailDto("homescr_inter", true, showAdFrequency = 2, timeShow = 0L))
        val activity = screenActivity()
        show(activity, 2)
        show(activity, 3)

        show(activity, 5)

        assertEquals(listOf("showed", "dismiss", "fail:${IKSdkErrorCode.ITEM_AD_BLOCK_SHOW.code}", "showed", "dismiss"), heard)
    }

    @Test
    fun noShowOverAnAdActivityOfTheSdk() {
        screen(IKSdkProdInterDetailDto("homescr_inter", true))
        // The current activity is one of the SDK's own ad activities, so the show is refused
        // before any load. That gives one callback.
        val adActivity = Robolectric.buildActivity(IkmInterAdActivity::class.java).setup().get()

        show(adActivity, 1)

        assertEquals(listOf("fail:${IKSdkErrorCode.OTHER_ADS_SHOWING.code}"), heard)
    }
}
