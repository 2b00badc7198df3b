/*
 * Drives the house ad formats end to end under Robolectric. A server started for each test answers
 * the load requests, and an interstitial or open ad loads from it. Its show call starts the ad
 * activity from a plain host activity, and the test then builds that activity by hand from the
 * recorded start intent. Every show reports through showEvents into one shared events list, so
 * assertions compare the exact order of callbacks. setUp starts the server and resets the ad
 * manager before each test, tearDown stops the server, and the video tests initialize the SDK
 * first and release its video cache at their end.
 */
package com.dortalor.sdk.ads

import standin.server.HouseAdServer

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import com.dortalor.android.sdk.ads.DortaLorAdController
import com.dortalor.android.sdk.ads.R
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdInterstitialLoadCallback
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdOpenLoadCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.DortaLorAdType
import com.dortalor.android.sdk.ads.model.interstital.DortaLorInterstitialAd
import com.dortalor.android.sdk.ads.model.open.DortaLorOpenAd
import com.dortalor.android.sdk.ads.view.DortaLorAdActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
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
 * The house interstitial's public object: load from the house-ad server, then show in
 * DortaLorAdActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InlinePageWebView::class])
class HouseAdShowTest {

    private lateinit var server: HouseAdServer
    /**
     * A getter, so AdManagerFactory.create() runs on every access; nothing is stored in the test.
     */
    private val manager get() = AdManagerFactory.create()
    /**
     * Only showEvents appends to this list. Tests compare the whole list, so one extra or
     * reordered callback fails them. JUnit builds a new test instance per method, so each test
     * starts with the list empty.
     */
    private val events = mutableListOf<String>()

    private val showEvents = object : DortaLorAdFullScreenCallback {
        override fun onAdShowed() { events += "showed" }
        override fun onAdImpression(adId: String) { events += "impression" }
        override fun onAdClicked() { events += "clicked" }
        override fun onAdDismissed() { events += "dismissed" }
        // The entry keeps the error's message, so tests can match the exact failure, for example
        // "failed: Ad is not available".
        override fun onAdFailedToShow(error: DortaLorAdError) { events += "failed: ${error.message}" }
    }

    @Before
    fun setUp() {
        // The server is new for each test and is stopped in tearDown, so server.find only sees
        // this test's requests.
        server = startHouseAdServer()
        resetAdManager()
    }

    @After
    fun tearDown() = server.stop()

    /** DortaLorInterstitialAd.load of [unit] as the SDK's loader calls it; waits for its answer. */
    private fun load(ad: DortaLorInterstitialAd, unit: String): Any? {
        // Holds the loaded ad or the error object, whichever callback fires, and callers cast it
        // to the one they expect. It stays null if neither callback has fired by the time waitFor
        // returns.
        var answer: Any? = null
        ad.load(RuntimeEnvironment.getApplication(), unit, object : DortaLorAdInterstitialLoadCallback {
            override fun onAdLoaded(ad: DortaLorInterstitialAd) { answer = ad }
            override fun onAdFailedToLoad(error: DortaLorAdError) { answer = error }
        })
        // Hands the predicate to server.awaitLoad, which waits up to 16 s.
        waitFor { answer != null }
        return answer
    }

    /** Puts a house interstitial of [type] in the cache, loads it and opens its ad screen. */
    private fun showCached(type: String, vast: VastAd?): DortaLorAdActivity {
        // Puts the ad straight into the manager's cache. The load below is not checked, and the
        // show that follows relies on this cached entry.
        manager.cache.add(CachedAd(null, type, vast, "house", "interstitial", 1.0, System.currentTimeMillis()))
        val interstitial = DortaLorInterstitialAd()
        load(interstitial, "ik_inter_unit")
        // The callback is set after the load and before the show, so only show events are
        // recorded.
        interstitial.fullScreenAdCallback = showEvents
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        interstitial.show(host)
        // Robolectric records a started activity instead of launching it. The recorded intent is
        // taken and the activity is built with setup(), which creates, starts and resumes it.
        return Robolectric.buildActivity(DortaLorAdActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /** The format's page has a 15 s limit. */
    private fun waitFor(answered: () -> Boolean) = server.awaitLoad(Duration.ofSeconds(16), answered)

    @Test
    fun aLoadedWebAdIsShownFullScreenAndClosedAfterItsCountdown() {
        val interstitial = DortaLorInterstitialAd()

        // assertSame checks that onAdLoaded handed back this very instance.
        assertSame(interstitial, load(interstitial, "house_inter"))
        assertTrue(interstitial.isAdReady)
        interstitial.fullScreenAdCallback = showEvents
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        interstitial.show(host)

        val started = shadowOf(host).nextStartedActivity
        assertEquals(DortaLorAdActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(DortaLorAdActivity::class.java, started).setup().get()
        // The page of the server's answer.
        val page = screen.findViewById<LinearLayout>(R.id.webViewContainer)!!.getChildAt(0) as AdView2
        // The page HTML is read from the shadow's record of the last loadDataWithBaseURL call.
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains("House ad"))
        // Both callbacks fire while the ad activity is set up, before any user action.
        assertEquals(listOf("showed", "impression"), events)
        // A shown ad is handed out once.
        assertFalse(interstitial.isAdReady)

        // The close control counts down first: a click then does nothing.
        val close = screen.findViewById<View>(R.id.interIKAd_closeContainer)!!
        // The first click lands while the countdown is still running.
        close.performClick()
        assertFalse(screen.isFinishing)
        // Moves the main looper's clock forward 7 s, running the countdown's posted tasks without
        // waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.interIKAd_Close)!!.visibility)
        close.performClick()

        // isFinishing is true once finish() has been called on the screen.
        assertTrue(screen.isFinishing)
        assertEquals(listOf("showed", "impression", "dismissed"), events)
    }

    @Test
    fun withNoAdTheCallerHearsTheLoadFailureAndAShowFails() {
        val interstitial = DortaLorInterstitialAd()

        // A unit the server's data doesn't name.
        val answer = load(interstitial, "ik_inter_unit") as DortaLorAdError
        // With no ad for this unit, the load ends in an error whose message is "Empty body".
        assertEquals("Empty body", answer.message)
        interstitial.fullScreenAdCallback = showEvents
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        interstitial.show(host)

        // The failure is the only callback, and the next assertion shows that no activity is
        // started either.
        assertEquals(listOf("failed: Ad is not available"), events)
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun aVideoAdOfTheServerPlaysToItsEndAndCanThenBeClosed() {
        // The SDK's start gives the player its video cache.
        DortaLorAdController.initialize(RuntimeEnvironment.getApplication())
        val interstitial = DortaLorInterstitialAd()
        assertSame(interstitial, load(interstitial, "house_video"))
        interstitial.fullScreenAdCallback = showEvents
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        interstitial.show(host)
        val screen = Robolectric.buildActivity(DortaLorAdActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        // The VAST answer's clip (a stand-in medium of 1 s) comes from the server and plays to its end.
        val video = screen.supportFragmentManager.fragments.filterIsInstance<FullScreenFragment>().single()
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 10_000
        // Each turn moves the looper clock 100 ms and sleeps 20 ms of real time. The loop stops
        // once the fragment allows closing, or after 10 s of real time.
        while (!video.allowClose && System.currentTimeMillis() < deadline) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // find returns a recorded request for the path, so a non-null result proves the clip was
        // fetched from this server.
        assertNotNull(server.find("/media/live/live_201.mp4"))
        assertTrue(video.isFinished && video.allowClose && !video.hasError)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.interIKAd_Close)!!.visibility)
        screen.findViewById<View>(R.id.interIKAd_closeContainer)!!.performClick()

        assertTrue(screen.isFinishing)
        assertEquals(listOf("showed", "impression", "dismissed"), events)
        // Releases the video cache that initialize set up.
        AdScopeHolder.cache.release()
    }

    @Test
    fun aVideoThePlayerCannotPlayFiresItsErrorUrlAndCanThenBeClosed() {
        val app = RuntimeEnvironment.getApplication()
        // The SDK's start gives the player its video cache.
        DortaLorAdController.initialize(app)
        val base = server.baseUrl()
        // Parses the VAST document directly, the same way VastReadTest does, so a video ad can be
        // cached without a server answer.
        val holder = VastResultHolder(MediaPickerValidator(app))
        // The Error and clip URLs are built from base, so requests to them reach this test's
        // server and show up in server.find.
        AdLoadCoroutine(holder, VastPlayer(app, null), """
            <VAST version="3.0"><Ad id="1"><InLine>
              <Error>${base}vast/error</Error>
              <Creatives><Creative><Linear><Duration>00:00:05</Duration>
                <MediaFiles><MediaFile type="video/mp4" width="360" height="640">${base}vast/clip.mp4</MediaFile></MediaFiles>
              </Linear></Creative></Creatives>
            </InLine></Ad></VAST>
        """.trimIndent())
        // holder.ad!! throws if the document gave no ad.
        val screen = showCached(DortaLorAdType.VIDEO.value, holder.ad!!)

        // The stand-in server has no such clip: the player fails and the ad's Error URL is fired.
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 10_000
        // Loops until the error URL has been requested, for at most 10 s of real time.
        while (server.find("/vast/error") == null && System.currentTimeMillis() < deadline) {
            // The player retries the load a few times, a second or more apart.
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // Runs the tasks that are already queued, so the close control's state after the failure
        // is applied before it is checked.
        looper.idle()
        assertTrue(server.find("/vast/clip.mp4") != null && server.find("/vast/error") != null)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.interIKAd_Close)!!.visibility)
        screen.findViewById<View>(R.id.interIKAd_closeContainer)!!.performClick()

        assertTrue(screen.isFinishing)
        // No impression is recorded for a video that could not play; only shown and dismissed
        // reach the callback.
        assertEquals(listOf("showed", "dismissed"), events)
        AdScopeHolder.cache.release()
    }

    @Test
    fun aWebAdWithoutItsPageFailsToShowAndItsScreenCloses() {
        // A display-type entry with no VAST document and no page.
        val screen = showCached(DortaLorAdType.DISPLAY.value, null)

        assertTrue(screen.isFinishing)
        // The screen finishes by itself, and the only callback is a failure carrying
        // AD_VIEW_INVALID's message.
        assertEquals(listOf("failed: ${DortaLorAdError.AD_VIEW_INVALID.message}"), events)
    }

    @Test
    fun theSdksStartLeavesTheAppsOtherCachedFiles() {
        val app = RuntimeEnvironment.getApplication()
        // A file in its own subfolder of the app's cache directory, written before the SDK starts.
        val picture = java.io.File(app.cacheDir, "wallpaper_temp/picked.png").apply { parentFile!!.mkdirs(); writeText("png") }
        DortaLorAdController.initialize(app)
        // Reading the keys is the cache's first use after initialize; the file must still exist
        // after both.
        AdScopeHolder.cache.keys

        assertTrue(picture.exists())
        AdScopeHolder.cache.release()
    }

    @Test
    fun anOpenAdTakesItsRevenueAndNetworkWhenShown() {
        val openAd = DortaLorOpenAd()
        var loaded: DortaLorOpenAd? = null
        // A failed load is ignored, so loaded stays null and waitFor runs until its time limit
        // before the show.
        openAd.load(RuntimeEnvironment.getApplication(), "house_open", object : DortaLorAdOpenLoadCallback {
            override fun onAdLoaded(ad: DortaLorOpenAd) { loaded = ad }
            override fun onAdFailedToLoad(error: DortaLorAdError) {}
        })
        waitFor { loaded != null }
        openAd.fullScreenAdCallback = showEvents
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        openAd.show(host)

        val screen = Robolectric.buildActivity(DortaLorAdActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertTrue(screen.findViewById<LinearLayout>(R.id.webViewContainer)!!.getChildAt(0) is AdView2)
        assertEquals(listOf("showed", "impression"), events)
        // The price and network of the server's answer.
        assertEquals(2.5, openAd.revenue, 0.0)
        assertEquals("house", openAd.networkName)
        // Like the interstitial, a shown open ad is no longer ready.
        assertFalse(openAd.isAdReady())
    }
}
