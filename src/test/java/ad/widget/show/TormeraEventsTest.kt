/*
 * Starts TormeRaSdk through SdkInitializer.init under SdkStartTest.TestSdkApp, then checks its
 * stored ad events, its batched sending and its ad table. Each test gets a fresh loopback
 * HttpServer on a free port to act as the tracker. Every request's path, apiKey header and body go
 * into a thread-safe list, because the server answers on its own threads while the test thread
 * reads. waitFor idles the main looper and sleeps until a condition holds, failing after 15
 * seconds. The suspend DAO methods are called through runBlocking.
 */
package ad.widget.show

import android.os.Looper
import com.google.ik_sdk.ads4.SdkStartTest
import com.google.ik_sdk.init.SdkInitializer
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The Tormera SDK starts the way the ads SDK starts it (SdkInitializer.init with the network's app
 * key), stores the events of a shown ad in its database and sends them to the ad's tracker URL.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SdkStartTest.TestSdkApp::class)
class TormeraEventsTest {

    /**
     * One recorded request: the URI path, the apiKey header (null when absent), and the body
     * decoded as UTF-8.
     */
    private class Received(val path: String, val apiKey: String?, val body: String)

    private lateinit var tracker: HttpServer
    private val received = CopyOnWriteArrayList<Received>()

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, which is read back from tracker.address when
        // the URL is built.
        tracker = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        tracker.createContext("/") { exchange ->
            val body = exchange.requestBody.use { String(it.readBytes(), Charsets.UTF_8) }
            received.add(Received(exchange.requestURI.path, exchange.requestHeaders.getFirst("apiKey"), body))
            // Status 200 with length -1 sends no body; close then ends the exchange.
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        tracker.start()
    }

    @After
    fun tearDown() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        tracker.stop(0)
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition()) {
            // The deadline is checked before each round, so the failure message names what was
            // being awaited.
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
    }

    /**
     * Only the impression URL is set; ad(null) gives an ad with nowhere to send impressions.
     */
    private fun ad(impressionUrl: String?) = AdvertisingInfo(
        "ad-7", "VIDEO", "video/mp4", 30L, "campaign-3", false,
        null,
        AdvertisingInfo.Tracker(impressionUrl, null, null, null, null, null, null, null, null, null),
        null, null, null, null,
    )

    @Test
    fun eventsOfAShownAdAreStoredAndSentToItsTracker() {
        SdkInitializer.init("tormera-app-key")
        // Initialisation completes asynchronously, so the flag is polled before the SDK instance
        // is used.
        waitFor("the Tormera SDK to initialise") { SdkInitializer.initialized }
        val sdk = TormeRaSdk.instance
        val dao = sdk.database!!.advertisingEventDao

        val url = "http://127.0.0.1:${tracker.address.port}/track/impression"
        val events = sdk.events!!
        // The sender waits for 20 events (or 10 minutes after the last one).
        repeat(19) { events.trackEvent(EventType.IMPRESSION, AdRecord(AdType2.REWARDED, "show-$it", ad(url)), AdMetadata(), AdSettings()) }
        // Polled until all 19 rows are in the table.
        waitFor("19 stored events") { runBlocking { dao.getAllEvents() }.size == 19 }
        val stored = runBlocking { dao.getAllEvents() }.first()
        assertEquals("impression", stored.eventType)
        // The stored row keeps the event name in lower case and the URL it will be sent to.
        assertEquals(url, stored.tracker)
        assertEquals("ad-7", stored.adId)
        // A short real wait gives any early send a chance to show up before the test asserts that
        // nothing arrived.
        Thread.sleep(300)
        assertTrue("nothing is sent below the limit", received.isEmpty())

        // The twentieth event reaches the limit and should set off one send of the whole batch.
        events.trackEvent(EventType.IMPRESSION, AdRecord(AdType2.REWARDED, "show-19", ad(url)), AdMetadata(), AdSettings())
        waitFor("the batch at the tracker") { received.isNotEmpty() }
        // single() fails if the batch arrived as more than one request.
        val batch = received.single()
        assertEquals("/track/impression", batch.path)
        // The app key given to SdkInitializer.init arrives as the apiKey header.
        assertEquals("tormera-app-key", batch.apiKey)
        // The body is a JSON array of all 20 events, each with a tracker_type and a payload that
        // carries ad_id.
        val sent = JSONArray(batch.body)
        assertEquals(20, sent.length())
        assertEquals("impression", sent.getJSONObject(0).getString("tracker_type"))
        assertEquals("ad-7", sent.getJSONObject(0).getJSONObject("payload").getString("ad_id"))
        // Sent events leave the database.
        waitFor("the sent events to be removed") { runBlocking { dao.getAllEvents() }.isEmpty() }
    }

    @Test
    fun anAdWithoutATrackerUrlStoresNothingAndABlankKeyIsRefused() {
        SdkInitializer.init("tormera-app-key")
        waitFor("the Tormera SDK to initialise") { SdkInitializer.initialized }
        val sdk = TormeRaSdk.instance
        // This event's ad has no impression URL, so no row should be written.
        sdk.events!!.trackEvent(EventType.IMPRESSION, AdRecord(AdType2.REWARDED, "show", ad(null)), AdMetadata(), AdSettings())
        Thread.sleep(300)
        assertTrue(runBlocking { sdk.database!!.advertisingEventDao.getAllEvents() }.isEmpty())

        var error: io.tormera.sdk.InitError? = null
        // A key of one space counts as blank. The error callback has to run before initialize
        // returns, because error is read on the next line.
        sdk.initialize(org.robolectric.RuntimeEnvironment.getApplication(), " ", object : vendor.runtime.core.PlayGapInitCallback {
            override fun onInitialized() {}
            override fun onInitializationError(e: io.tormera.sdk.InitError) { error = e }
        })
        assertEquals(io.tormera.sdk.InitError.InitErrorType.INVALID_API_KEY, error!!.type)
        // Neither test step may reach the tracker.
        assertFalse(received.isNotEmpty())
    }

    @Test
    fun storedAdsKeepEveryColumnGroupAndOutdatedOnesAreMarkedForDeletion() {
        SdkInitializer.init("tormera-app-key")
        waitFor("the Tormera SDK to initialise") { SdkInitializer.initialized }
        val dao = TormeRaSdk.instance.database!!.advertisingDao
        // Fills every nested group (source, tracker, config, auction, target app and asset), so
        // the round trip shows each one is stored and restored.
        val full = AdvertisingInfo(
            "ad-1", "VIDEO", "video/mp4", 15L, null, false,
            AdvertisingInfo.Source("h.mp4", "m.mp4", null),
            AdvertisingInfo.Tracker("http://t/i", null, null, "http://t/s", null, null, null, null, null, "http://t/e"),
            AdvertisingInfo.Config(0.5, true, 5, 3, null, 2),
            AdvertisingInfo.Auction(1.25, 900L, "android"),
            AdvertisingInfo.TargetApp("com.example.game", "http://t/icon.png", "Game"),
            AdvertisingInfo.Asset(false, "/c/ad-1", "/a/ad-1"),
        )
        // The sixth argument true marks this ad, and getMarkedForDeletion is expected to return
        // only it.
        val outdated = AdvertisingInfo("ad-2", "IMAGE", "image/png", 0L, "c-2", true, null, null, null, null, null, null)
        runBlocking {
            dao.upsert(listOf(full, outdated))
            // Compared as sets because the test does not depend on the order getAll returns rows
            // in.
            assertEquals(setOf(full, outdated), dao.getAll().toSet())
            assertEquals(listOf(outdated), dao.getMarkedForDeletion())
            // Deleting the marked ad leaves only the full one.
            dao.delete(listOf(outdated))
            assertEquals(listOf(full), dao.getAll())
        }
    }
}
