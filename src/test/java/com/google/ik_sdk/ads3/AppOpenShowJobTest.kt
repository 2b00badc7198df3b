/*
 * Robolectric tests that run the ads3 app-open show job and the show task on AdLoader2's scope.
 * Each test then polls the main looper until the listener reports an outcome. setUp installs an
 * open config with one AdMob adapter and writes a screen row turning homescr_open on; nosuchscr is
 * never written. tearDown clears the config, the showing flag and the lists the manager refills
 * after a show. Outcomes are recorded as strings in heard and compared in order, so an extra or
 * missing callback fails a test.
 */
package com.google.ik_sdk.ads3

import ad.widget.show.AdLoader2
import ad.widget.show.AdShowListener
import android.app.Activity
import android.os.Looper
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import com.google.ik_sdk.ads4.SdkStartTest
import com.google.ik_sdk.ads5.AppOpenAd2
import com.google.ik_sdk.database.ConfigRepository
import com.google.ik_sdk.database.ProdOpenReplaceAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The ads3 app-open show job of a screen: with the screen's app-open config (prod_data_open) on, the
 * SDK's open config's ad (AdMob stand-in) is shown and dismissed; the rules: no show while another
 * full-screen ad is on screen, and none for a screen without a config.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SdkStartTest.TestSdkApp::class)
class AppOpenShowJobTest {

    private val heard = mutableListOf<String>()
    private val listener = object : AdShowListener {
        override fun onAdsShowed() { heard += "showed" }
        override fun onAdsDismiss() { heard += "dismiss" }
        override fun onAdsShowFail(error: IKAdError) { heard += "fail:${error.code}" }
    }
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Runs the tasks the activity's start posted, including any resume-ad request, before the
        // wait below.
        shadowOf(Looper.getMainLooper()).idle()
        // An app started by an earlier test class still observes the process: its resume ad (asked
        // for as this activity started) ends before this test's show.
        val end = System.currentTimeMillis() + 3000
        while (AppOpenAd2.isShowing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The adapter and its unit both carry the "inapp" label. The unit is the one the show job
        // loads and shows.
        val open = IKSdkOpenDto(1)
        open.adapters = arrayListOf(IKAdapterDto(AdNetwork.AD_MOB.value, "inapp", true, false, 1, null,
            arrayListOf(IKAdUnitDto("ca-app-pub-open/screen", 1, 1, "inapp")), null))
        AppOpenAd2.controller.adConfig = open
        // Only homescr_open gets a row, which is why nosuchscr fails with NO_SCREEN_ID_AD.
        screens(IKSdkProdOpenDetailDto("homescr_open", true))
    }

    @After
    fun tearDown() {
        // The open-ad manager loads again after each show: drop what that left in its caches.
        AppOpenAd2.controller.adConfig = null
        // Pending main-thread tasks run before the lists are cleared, so a reload they start is
        // cleared too.
        shadowOf(Looper.getMainLooper()).idle()
        com.google.ik_sdk.ads5.AdManager.admobAdapter().adList.clear()
        com.google.ik_sdk.ads5.AdManager.adManagerAdapter().adList.clear()
        AppOpenAd2.isShowing = false
    }

    @Suppress("UNCHECKED_CAST")
    private fun screens(vararg details: IKSdkProdOpenDetailDto) {
        // ProdOpenReplaceAction is cast to a suspend block and run with runBlocking on IO. The
        // screen rows are therefore written before the test goes on, and off the main thread,
        // which Room refuses.
        runBlocking(Dispatchers.IO, ProdOpenReplaceAction(IKSdkProdOpenDto(0, "open", details.toList()),
            ConfigRepository.getInstance(), null) as suspend CoroutineScope.() -> Any?)
    }

    /**
     * Polls for up to 5 s until the given check holds. A last idle runs callbacks posted after the
     * check passed.
     */
    private fun showFor(screen: String, until: () -> Boolean) {
        AdLoader2.scope.launch { AppOpenShowJob(listener, AdLoader2, screen, activity).run() }
        val end = System.currentTimeMillis() + 5000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun screenWithItsConfigOnShowsTheAppOpenAd() {
        // Stops on a dismiss or any failure, so a failed show ends the wait as well.
        showFor("homescr_open") { "dismiss" in heard || heard.any { it.startsWith("fail") } }

        assertEquals(listOf("showed", "dismiss"), heard)
        // The ad shows as a dialog, so a dialog must have been shown.
        assertNotNull("the stand-in app-open ad was shown", ShadowDialog.getLatestDialog())
    }

    @Test
    fun showTaskOfTheCallbackFormShowsTheAdThroughTheForwarder() {
        val callback = object : com.google.ik_sdk.callback.AdCallback {
            override fun onAdShowed(priority: Int, adFormat: String) { heard += "showed:$adFormat" }
            override fun onAdDismiss() { heard += "dismiss" }
            override fun onAdShowFail(error: IKAdError) { heard += "fail:${error.code}" }
        }
        // The task reports through AdCallback, whose onAdShowed also receives the format; "open"
        // is expected.
        AdLoader2.scope.launch { AppOpenShowTask(callback, AdLoader2, "homescr_open", activity).show() }
        val end = System.currentTimeMillis() + 5000
        while ("dismiss" !in heard && heard.none { it.startsWith("fail") } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }

        assertEquals(listOf("showed:open", "dismiss"), heard)
    }

    @Test
    fun noShowWhileAnotherFullScreenAdIsOnScreen() {
        // With the flag set, the job must fail before loading, so only OTHER_ADS_SHOWING is heard
        // and no "showed".
        AppOpenAd2.isShowing = true

        showFor("homescr_open") { heard.isNotEmpty() }

        assertEquals(listOf("fail:${IKSdkErrorCode.OTHER_ADS_SHOWING.code}"), heard)
    }

    @Test
    fun screenWithoutAConfigFails() {
        showFor("nosuchscr") { heard.isNotEmpty() }

        assertEquals(listOf("fail:${IKSdkErrorCode.NO_SCREEN_ID_AD.code}"), heard)
    }
}
