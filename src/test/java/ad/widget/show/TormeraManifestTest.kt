/*
 * Starts the ads SDK against a local TormeraServer and checks what the Tormera SDK does with the
 * manifest it serves: which ads and creatives it stores, which analytics it uploads, how rewards
 * move from unclaimed to claimed, and how ads that leave the manifest are removed. Every test
 * shares one sequence: setUp points the endpoint property at the server and clears the SDK's init
 * flags and database, startSdk runs the real initialiser, and waitFor polls the database or the
 * server's request log. The Tormera singleton survives between tests, so that reset is what keeps
 * each test's state its own.
 */
package ad.widget.show

import android.os.Looper
import com.google.ik_sdk.ads4.SdkStartTest
import com.google.ik_sdk.init.SdkInitializer
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.TormeraServer
import java.io.File

/**
 * The Tormera SDK, started the way the ads SDK starts it, loads its manifest from the stand-in
 * server, keeps the manifest's ads with their creatives offline, uploads its analytics, and keeps
 * the rewards earned until they are claimed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SdkStartTest.TestSdkApp::class)
class TormeraManifestTest {

    /**
     * Created afresh for each test; its request log (to) and its manifest switches
     * (manifestStatus, manifestOverride) are what the tests read and set.
     */
    private lateinit var server: TormeraServer

    @Before
    fun setUp() {
        // baseUrl() is read only after construction, so the property gets whatever address the
        // server actually bound for port 0.
        server = TormeraServer(0)
        System.setProperty(TormeraEndpoints.SERVER_URL_PROPERTY, server.baseUrl())
        // Earlier tests may have started the SDK with another application: start it afresh.
        SdkInitializer.initialized = false
        SdkInitializer.initStarted.set(false)
        // The database lives in a private field of the singleton, so it is cleared through
        // reflection; startSdk then opens one for this test's application instead of reusing an
        // earlier test's.
        TormeRaSdk::class.java.getDeclaredField("database").apply { isAccessible = true }.set(TormeRaSdk.instance, null)
    }

    @After
    fun tearDown() {
        // Closing the server and clearing the property keeps the next test, or another test class,
        // from reaching this server's address.
        server.close()
        System.clearProperty(TormeraEndpoints.SERVER_URL_PROPERTY)
    }

    /**
     * Polls until condition holds, for at most 15 s, failing with the given description once the
     * deadline passes. Each round idles the main looper so work the SDK posted there runs, then
     * sleeps 25 ms so its background threads can make progress.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
    }

    /**
     * Runs the same initialiser the app uses and blocks until it reports initialised; the database
     * and manifest fetch may still be in flight, so callers wait for those separately.
     */
    private fun startSdk(): TormeRaSdk {
        SdkInitializer.init("tormera-app-key")
        waitFor("the Tormera SDK to initialise") { SdkInitializer.initialized }
        return TormeRaSdk.instance
    }

    @Test
    fun theManifestsAdsAreKeptOfflineAndAClaimedRewardIsStored() {
        val sdk = startSdk()
        val ads = sdk.database!!.advertisingDao
        // Waits for exactly two rows; the manifest holds three ads, so a third would never satisfy
        // this and the wait would time out.
        waitFor("the manifest's ads in the database") { runBlocking { ads.getAll() }.size == 2 }
        val stored = runBlocking { ads.getAll() }.sortedBy { it.id }
        // max_ads 2: the third ad of the manifest is left out.
        assertEquals(listOf("tm-ad-1", "tm-ad-2"), stored.map { it.id })
        val first = stored[0]
        assertEquals("rewarded", first.type)
        assertEquals("video/mp4", first.contentType)
        assertEquals("com.example.animequest", first.targetApp!!.appstoreId)
        // The tracker URL is built from the server's own base URL, so it changes with the bound
        // port.
        assertEquals(server.baseUrl() + "track/impression?ad=tm-ad-1", first.tracker!!.impression)
        assertTrue(first.config!!.audioMuted!!)
        assertFalse(first.asset!!.isMissing)
        // The creative was downloaded: its cached file exists and is not empty.
        assertTrue(File(first.asset!!.contentPath!!).length() > 0)
        // The second ad names only a landscape creative, which serves every orientation.
        assertEquals(server.baseUrl() + "media/live/live_202.mp4", stored[1].source!!.high)
        // single() also checks that starting the SDK made exactly one manifest request.
        assertEquals("tormera-app-key", server.to("/api/v1/manifest").single().apiKey)

        // The manifest's upload threshold is one event: the fetch's analytics event is uploaded first
        // (events recorded after it may follow in uploads of their own).
        waitFor("the analytics upload") { server.to("/api/v1/analytics/").isNotEmpty() }
        // Only the first upload is checked, since later events may arrive in separate uploads.
        val upload = server.to("/api/v1/analytics/").first()
        assertEquals("tormera-app-key", upload.apiKey)
        val event = JSONArray(upload.body).getJSONObject(0)
        assertEquals("manifest_fetch_success", event.getString("event_type"))
        assertEquals("synchronous_initialisation", event.getJSONObject("payload").getString("trigger"))
        // Uploaded events are deleted locally; waiting for an empty table confirms the upload was
        // treated as successful.
        waitFor("uploaded events to leave the database") {
            runBlocking { sdk.database!!.analyticEventDao.getAll() }.isEmpty()
        }

        // A reward earned on the first ad waits unclaimed; claiming it stores it as claimed.
        val reward = runBlocking { sdk.recordReward(first, AdType2.REWARDED, InstallClickSource.ENDSCREEN) }!!
        assertEquals(listOf("Anime Quest"), runBlocking { sdk.rewards() }.unclaimed)
        runBlocking { sdk.claimReward(reward) }
        assertEquals(listOf("Anime Quest"), runBlocking { sdk.rewards() }.claimed)
        assertTrue(runBlocking { sdk.rewards() }.unclaimed.isEmpty())
        @Suppress("UNCHECKED_CAST")
        val rows = runBlocking { sdk.database!!.rewardDao.getAll() } as List<StorableReward>
        assertTrue(rows.single().claimed)
        assertEquals(InstallClickSource.ENDSCREEN, rows.single().clickSource)
        // The claimed ad's cached creative is removed.
        assertFalse(File(first.asset!!.contentPath!!).exists())
    }

    @Test
    fun aFailedManifestFetchStoresNoAdsAndRecordsWhy() {
        // Set before startSdk so that the very first manifest fetch gets 503.
        server.manifestStatus = 503
        val sdk = startSdk()
        val events = sdk.database!!.analyticEventDao
        waitFor("the failed fetch's event") { runBlocking { events.getAll() }.isNotEmpty() }
        // single(): the failed fetch records exactly one event and nothing else.
        val failed = runBlocking { events.getAll() }.single()
        assertEquals("manifest_fetch_failed", failed.name)
        assertTrue(failed.payload.contains("unacceptable_status_code"))
        assertTrue(failed.payload.contains("503"))
        assertTrue(runBlocking { sdk.database!!.advertisingDao.getAll() }.isEmpty())
        // Without a manifest the default thresholds (20 events or 30 minutes) hold the event back.
        Thread.sleep(300)
        // The 300 ms pause gives an upload time to happen if the thresholds did not hold it back;
        // an empty log shows none was sent.
        assertTrue(server.to("/api/v1/analytics/").isEmpty())
    }

    @Test
    fun trackerUrlsOfThisDeviceOrOfAttributionProvidersAreNotSent() {
        val sdk = startSdk()
        // The sender is built by hand around the running SDK's event sink and analytics DAO, with
        // a storage that does nothing, so isAllowedUrl and sendEvents can be called directly.
        val sender = EventSender(
            IdProvider(org.robolectric.RuntimeEnvironment.getApplication()), HttpClient(),
            object : EventRepository {
                override fun getState(): AdEventSink = sdk.events!!
                override fun eventDao(): AnalyticEventDao = sdk.database!!.analyticEventDao
                override fun getStorage(): SentEventStore = SentEventStore { }
            },
            AnalyticsLogger("test"), kotlinx.coroutines.Dispatchers.IO,
        )
        // A URL on the test server's own address is refused, and so are the two
        // attribution-provider hosts below.
        assertFalse(sender.isAllowedUrl(server.baseUrl() + "track/impression"))
        assertFalse(sender.isAllowedUrl("https://app.appsflyer.com/click?id=1"))
        assertFalse(sender.isAllowedUrl("https://s2s.adjust.com/impression"))
        // A third-party tracker is allowed even with an unfilled {gaid} placeholder in its query.
        assertTrue(sender.isAllowedUrl("https://tracker.example.com/impression?gaid={gaid}"))
        val local = AdEvent("e", "ad", "2026-01-01T00:00:00.000Z", EventType.IMPRESSION, server.baseUrl() + "track/x", "{}", "s", "c")
        // With its only event refused, sendEvents sends nothing and returns null.
        assertNull(runBlocking { sender.sendEvents(listOf(local)) })
    }

    @Test
    fun anAdThatLeavesTheManifestIsMarkedAndRemovedWithItsCreativeAtTheNextStart() {
        val sdk = startSdk()
        val ads = sdk.database!!.advertisingDao
        waitFor("the manifest's ads in the database") { runBlocking { ads.getAll() }.size == 2 }
        val leaving = runBlocking { ads.getAll() }.single { it.id == "tm-ad-2" }
        assertTrue(File(leaving.asset!!.contentPath!!).exists())

        // The server's next manifest drops tm-ad-2: it stays stored, marked for deletion.
        val manifest = File("stubs/standin/server/data/tormera-manifest.json").readText()
        // Rewrites the served manifest to keep only its first ad (tm-ad-1), so tm-ad-2 is the one
        // that leaves.
        server.manifestOverride = org.json.JSONObject(manifest).apply {
            val kept = JSONArray().put(getJSONArray("ads").getJSONObject(0))
            put("ads", kept)
        }.toString()
        // A manual update stands in for a later fetch; it marks the missing ad and does not delete
        // it.
        runBlocking { sdk.manifestLoader!!.updateManifest(FetchTrigger.MANUAL) }
        assertEquals(listOf("tm-ad-2"), runBlocking { ads.getMarkedForDeletion() }.map { it.id })

        // The next start (from the saved manifest) deletes it and its cached creative.
        runBlocking { sdk.synchronize() }
        assertEquals(listOf("tm-ad-1"), runBlocking { ads.getAll() }.map { it.id })
        assertFalse(File(leaving.asset!!.contentPath!!).exists())
    }
}
