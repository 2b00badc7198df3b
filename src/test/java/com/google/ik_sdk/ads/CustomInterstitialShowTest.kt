/*
 * Runs a show from an app screen through AdDisplayHelper while AdMob loads get no fill, and checks
 * whether IkmInterAdActivity is started in place of the network ad. setUp initialises the app
 * context and builds the activity, sets a one-unit AdMob interstitial config, sets the no-fill
 * system property and empties every network loader's ad list. tearDown undoes each of these and
 * stores an empty custom list. customInterstitial must run before the show, so the stored custom
 * config is there when the SDK looks for it.
 */
package com.google.ik_sdk.ads

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import ad.widget.show.AdDisplayHelper
import ad.widget.show.AdShowListener
import com.dortalor.android.sdk.R
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.google.ik_sdk.database.ConfigRepository
import com.google.ik_sdk.database.CustomNclReplaceAction
import com.google.ik_sdk.load.AdManager
import ad.widget.show.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * showCustom of the interstitial: an app screen asks for an interstitial, the network has no fill,
 * so the SDK's own interstitial screen stands in (the custom interstitial "ik_native_ct_it" is
 * configured); the user closes it after the close countdown and the app hears shown, then
 * dismissed. Without the custom interstitial the app hears the failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomInterstitialShowTest {
    /**
     * Copy-on-write, so the until predicates can read it while callbacks append to it.
     */
    private val events = java.util.concurrent.CopyOnWriteArrayList<String>()
    private lateinit var activity: ComponentActivity

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        AdManager.controller.adConfig = IKSdkInterDto(1).apply {
            adapters = arrayListOf(IKAdapterDto(AdNetwork.AD_MOB.value, "inapp", true, false, 1, null,
                arrayListOf(IKAdUnitDto("ca-app-pub-inter/1", 1, 1, "inapp")), null))
        }
        // Makes the AdMob load fail with no fill, which is what sends the show down the custom
        // path.
        System.setProperty("gma.standin.noFill", "true")
        // No interstitial left cached by an earlier show.
        AdNetwork.values().forEach { AdManager.loaderFor(it.value)?.adList?.clear() }
    }

    @After
    fun tearDown() {
        System.clearProperty("gma.standin.noFill")
        AdManager.controller.adConfig = null
        AdManager.isAdShowing = false
        // adListener is static. Clearing it keeps one test's listener from satisfying the other
        // test's checks, and the second test asserts that it is null.
        IkmInterAdActivity.adListener = null
        // Storing an empty list removes the custom interstitial, so the test without it runs the
        // same in either order.
        customInterstitial(emptyList())
    }

    @Suppress("UNCHECKED_CAST")
    private fun customInterstitial(details: List<IKSdkCustomNCLDetailDto>) {
        // runBlocking holds the test thread until the write on Dispatchers.IO has finished; the
        // cast lets it run the action as its block.
        runBlocking(Dispatchers.IO, CustomNclReplaceAction(IKSdkCustomNCLDto(0, "custom", details),
            ConfigRepository.getInstance(), null) as suspend CoroutineScope.() -> Any?)
    }

    private fun showFromTheAppScreen(until: () -> Boolean) {
        AdDisplayHelper(activity.lifecycle).showAd(activity, "mainscr_click_item", object : AdShowListener {
            override fun onAdsShowed() { events += "app:showed" }
            override fun onAdsShowFail(error: IKAdError) { events += "app:fail:${error.code}" }
            override fun onAdsDismiss() { events += "app:dismiss" }
        })
        // Up to 400 turns of 10 ms of looper time plus 10 ms of real sleep, stopping as soon as
        // the predicate holds.
        for (i in 0 until 400) {
            if (until()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        // A last idle delivers the callbacks that were queued when the loop ended.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun failedInterstitialShowsTheSdksOwnScreenAndItsDismissReachesTheApp() {
        // The custom detail is stored before the show so the SDK finds it.
        customInterstitial(listOf(IKSdkCustomNCLDetailDto("ik_native_ct_it", 4_000L, 11_000L)))

        // The wait ends once the SDK has set the activity's static listener.
        showFromTheAppScreen { IkmInterAdActivity.adListener != null }

        // The intent is recorded on the application's shadow, not the activity's, because that is
        // where the start shows up.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(IkmInterAdActivity::class.java.name, started.component?.className)
        val controller = Robolectric.buildActivity(IkmInterAdActivity::class.java, started).setup()
        // Shown is heard as soon as the screen is set up, before any close.
        assertEquals(listOf("app:showed"), events)
        // The screen reads its close countdown from the stored custom config first.
        for (i in 0 until 200) {
            // Idling before countDownTimer exists would not advance a countdown that has not
            // started yet.
            if (controller.get().countDownTimer != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Moves the looper clock 11.5 s, so the countdown can run out before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(11_500))
        controller.get().findViewById<android.view.View>(R.id.inter_ad_close)!!.performClick()
        // Dismissal is checked only after the screen is destroyed and the looper idled, so it may
        // be reported either on the click or on teardown.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("app:showed", "app:dismiss"), events)
        // Dismissal clears AdManager's showing flag.
        assertFalse(AdManager.isAdShowing)
    }

    @Test
    fun withoutTheCustomInterstitialTheAppHearsTheFailure() {
        showFromTheAppScreen { events.isNotEmpty() }

        // The list is the failure message; exactly one event must arrive.
        assertEquals(events.toString(), 1, events.size)
        assertEquals(true, events[0].startsWith("app:fail:"))
        // The listener stays null because the custom screen was never prepared.
        assertEquals(null, IkmInterAdActivity.adListener)
    }
}
