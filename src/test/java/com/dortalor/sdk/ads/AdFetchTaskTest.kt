/*
 * Checks the house-ad network path against a local server. It covers the SDK start finding the ad
 * server's base URL and a stored URL skipping that lookup. It also checks the bid request's
 * method, content type and Base64 body, and the impression notice post. Requests are found by path
 * on the server, and fetch results arrive through a recording callback on the main thread, polled
 * with looper idles.
 */
package com.dortalor.sdk.ads

import standin.server.HouseAdServer

import android.app.Application
import android.os.Looper
import android.util.Base64
import com.dortalor.android.sdk.ads.DortaLorAdController
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdLoadCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdFetchTaskTest {

    private lateinit var server: HouseAdServer

    private class RecordingCallback : DortaLorAdLoadCallback {
        /**
         * Set by whichever callback fires; both fields stay null until the fetch answers.
         */
        var loaded: Any? = null
        var error: DortaLorAdError? = null
        override fun onAdLoaded(ad: Any) {
            loaded = ad
        }

        override fun onAdFailedToLoad(error: DortaLorAdError) {
            this.error = error
        }
    }

    @Before
    fun setUp() {
        server = startHouseAdServer()
    }

    @After
    fun tearDown() = server.stop()

    private fun fetch(adUnit: String): RecordingCallback {
        val callback = RecordingCallback()
        // SupervisorJob keeps one failed child from cancelling the scope, and the IO dispatcher
        // runs the network work off the main thread.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        // runBlocking waits only for fetchAd to return; the callback may fire later, so the loop
        // below polls for up to 10 s.
        runBlocking { AdFetchTask(adUnit, callback).fetchAd(scope) }
        // The result is posted to the main thread.
        val deadline = System.currentTimeMillis() + 10_000
        while (callback.error == null && callback.loaded == null && System.currentTimeMillis() < deadline) {
            // Each round runs the posted main-thread work, then sleeps 20 ms so the IO thread can
            // move on.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return callback
    }

    @Test
    fun initializeFindsTheAdServerAndABidRequestEndsInNoAd() {
        val app = RuntimeEnvironment.getApplication()
        // The bootstrap runs in the background, so the loop waits up to 10 s for the base URL
        // flow's first value; a read that throws or gives null counts as not there yet.
        DortaLorAdController.initialize(app)
        // The bootstrap asks the location server for the ad server and stores the answer.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline &&
            runBlocking { runCatching { BaseUrlSource.baseUrlFlow().first() }.getOrNull() } == null
        ) {
            Thread.sleep(50)
        }
        assertNotNull(server.find("/api/v1/location-url/location"))
        // The stored URL must equal this server's own URL, so the location answer named this
        // server.
        assertEquals(server.baseUrl(), runBlocking { BaseUrlSource.baseUrlFlow().first() })

        val callback = fetch("ik_inter_unit")

        val bid = server.find("/api/v1/bid")
        assertNotNull("the bid request reached the server", bid)
        assertEquals("POST", bid!!.method)
        // Only the prefix is checked, so a charset parameter after text/plain still passes.
        assertTrue(bid.contentType!!.startsWith("text/plain"))
        // Without the native cipher the body carries the request JSON in Base64.
        val json = String(Base64.decode(bid.body, Base64.NO_WRAP), Charsets.UTF_8)
        assertEquals("{\"adunit\":\"ik_inter_unit\"}", json)
        // 204 from the server: no ad.
        assertNull(callback.loaded)
        // An empty body ends the fetch with INTERNAL_ERROR and no loaded ad.
        assertEquals("Empty body", callback.error!!.message)
        assertEquals(ErrorCode.INTERNAL_ERROR, callback.error!!.code)
    }

    @Test
    fun aStoredBaseUrlIsUsedWithoutAskingTheLocationServer() {
        val app = RuntimeEnvironment.getApplication()
        // Sets the settings store directly so the base URL can be saved without calling
        // initialize.
        with(SdkSettings) { settingsValue = app.settingsStore }
        runBlocking {
            BaseUrlSource.saveBaseUrl(server.baseUrl())
            // The bootstrap runs after the URL is saved, and the next assertion checks that it
            // made no location request.
            AdsBootstrapJob()
        }
        assertNull(server.find("/api/v1/location-url/location"))

        // The ad server named by the stored URL gets the bid.
        fetch("ik_open_unit")
        assertNotNull(server.find("/api/v1/bid"))
    }

    @Test
    fun anImpressionNoticeIsPostedToTheServer() {
        // Sent with no bootstrap of its own; the base URL comes from what startHouseAdServer put
        // in the store.
        runBlocking { RemoteNoticeSender("ad-42", "INTERSTITIAL").send() }

        val notice = server.find("/api/v1/bid/notice")
        assertNotNull(notice)
        val json = String(Base64.decode(notice!!.body, Base64.NO_WRAP), Charsets.UTF_8)
        // The body has the same Base64 form as the bid, with the ad id under adsId and the format
        // under format.
        assertEquals("{\"adsId\":\"ad-42\",\"format\":\"INTERSTITIAL\"}", json)
    }
}
