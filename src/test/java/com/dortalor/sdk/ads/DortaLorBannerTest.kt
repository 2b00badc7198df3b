/*
 * Loads banner views against a local house-ad server and checks what reaches the listener and the
 * view. A filled bid ends with the ad's HTML page added to the view and its price given as
 * revenue. A bid with no ad ends in the failure callback with an empty view, and a blank unit
 * fails without any request. The InlinePageWebView shadow lets a page given as data finish
 * loading, which the filled case needs.
 */
package com.dortalor.sdk.ads

import standin.server.HouseAdServer

import android.app.Application
import android.os.Looper
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdListener
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.banner.DortaLorAdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A house-ad banner (DortaLorAdView, as ik.ads2 loads it): bid request, template page, the page shown or the failure, to its listener. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InlinePageWebView::class])
class DortaLorBannerTest {

    private lateinit var server: HouseAdServer

    private class RecordingListener : DortaLorAdListener {
        /**
         * Counts loads instead of flagging them, so a second onAdLoaded would show up as 2.
         */
        var loaded = 0
        var error: DortaLorAdError? = null
        override fun onAdLoaded() { loaded++ }
        override fun onAdFailedToLoad(error: DortaLorAdError) { this.error = error }
        override fun onAdImpression(adId: String) {}
        override fun onAdOpened() {}
        override fun onAdClicked() {}
        override fun onAdClosed() {}
    }

    @Before
    fun setUp() {
        server = startHouseAdServer()
        // The banner manager is the SDK's one instance: forget what earlier tests left in it.
        BannerAdManager.getInstance().cachedAds.clear()
        // The last error goes back to the factory default so a failure left by an earlier test is
        // not carried into this one.
        BannerAdManager.getInstance().lastError = AdErrorFactory.defaultError()
    }

    @After
    fun tearDown() = server.stop()

    private fun banner(adUnit: String, listener: RecordingListener) =
        DortaLorAdView(RuntimeEnvironment.getApplication()).apply {
            // The unit is set before loadAd; the server answers house_banner with an ad and
            // ik_banner_unit with none, and a blank unit never reaches it.
            adUnitId = adUnit
            adListener = listener
        }

    @Test
    fun aFilledBannerBidShowsItsPageInTheView() {
        val listener = RecordingListener()
        val view = banner("house_banner", listener)

        view.loadAd()
        // Waits past the 12 s page limit, ending on either callback.
        server.awaitLoad(Duration.ofSeconds(13)) { listener.error != null || listener.loaded != 0 }

        assertEquals(1, listener.loaded)
        assertNull(listener.error)
        // The web ad of the server's answer: its page and price.
        val page = view.getChildAt(0) as AdView2
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains("House ad"))
        assertEquals(0.5, view.revenue, 0.0)
    }

    @Test
    fun aBannerBidWithNoAdReachesTheBannersFailureCallback() {
        val listener = RecordingListener()
        val view = banner("ik_banner_unit", listener)

        view.loadAd()

        // The banner's template page has a 12 s limit.
        server.awaitLoad(Duration.ofSeconds(13)) { listener.error != null || listener.loaded != 0 }

        assertNotNull("the bid request reached the house-ad server", server.find("/api/v1/bid"))
        assertEquals(0, listener.loaded)
        assertEquals("Empty body", listener.error!!.message)
        // Nothing was added after the failure, so the view has no children and reports not loaded.
        assertFalse(view.isLoaded)
        assertEquals(0, view.childCount)
    }

    @Test
    fun aBannerWithoutAdUnitFailsAtOnceWithoutARequest() {
        val listener = RecordingListener()
        banner(" ", listener).loadAd()
        // One idle suffices because the failure needs no network step, and the server must have
        // seen no bid request.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ErrorCode.AD_UNIT_INVALID, listener.error!!.code)
        assertNull(server.find("/api/v1/bid"))
    }
}
