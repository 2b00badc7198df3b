/*
 * Checks how the full-screen house-ad manager picks from its cache during a load. Each test starts
 * a fresh server and empties the shared manager, then seeds the cache directly. It starts an
 * interstitial load on the main dispatcher and waits through the bid and the format page's time
 * limit until the listener hears a result. Finally it compares the handed-out ad with what is left
 * in the cache.
 */
package com.dortalor.sdk.ads

import standin.server.HouseAdServer

import android.app.Application
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.Duration

/** The house-ad manager's load: the bid request and the format page race, the best cached ad wins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdCacheLoaderTest {

    private lateinit var server: HouseAdServer
    /**
     * Each use calls the factory; the cache seeded through one call is read through another, so
     * both calls must reach the same manager.
     */
    private val manager get() = AdManagerFactory.create()

    private class RecordingListener : AdLoadListener {
        var loaded: CachedAd? = null
        var error: DortaLorAdError? = null
        override fun onAdLoaded(fullScreenAd: CachedAd) {
            loaded = fullScreenAd
        }

        override fun onAdFailedToLoad(error: DortaLorAdError) {
            this.error = error
        }
    }

    @Before
    fun setUp() {
        // The server comes first so the reset runs against this test's server, clearing the cache
        // and last error that other tests left.
        server = startHouseAdServer()
        resetAdManager()
    }

    @After
    fun tearDown() = server.stop()

    /** Starts a load as the public ad objects do (on the main thread) and waits for its answer. */
    private fun load(adUnit: String): RecordingListener {
        val listener = RecordingListener()
        val context = RuntimeEnvironment.getApplication()
        // Launched on the main dispatcher and not awaited; the result arrives through the
        // listener, which the wait below polls.
        CoroutineScope(Dispatchers.Main).launch {
            manager.loadAndHandleComplete(listener, context, DortaLorAdFormat.INTERSTITIAL, adUnit)
        }
        // The format's page has a 15 s limit.
        server.awaitLoad(Duration.ofSeconds(16)) { listener.error != null || listener.loaded != null }
        return listener
    }

    @Test
    fun theHighestPaidFreshAdIsHandedOutOnceAndExpiredAdsAreDropped() {
        val now = System.currentTimeMillis()
        // Made an hour before now (3,600,000 ms) with the top price of 9.0, so it would win if its
        // age were ignored.
        val expired = CachedAd(null, "display", null, "house", "interstitial", 9.0, now - 3_600_000L)
        val cheap = CachedAd(null, "display", null, "house", "interstitial", 1.0, now)
        val best = CachedAd(null, "display", null, "house", "interstitial", 2.0, now)
        manager.cache.addAll(listOf(expired, cheap, best))

        val listener = load("ik_inter_unit")

        // Among the fresh ads, best (2.0) beats cheap (1.0). Afterwards only cheap is left, so the
        // winner is removed once handed out and the expired ad is dropped.
        assertSame(best, listener.loaded)
        assertNull(listener.error)
        assertEquals(listOf(cheap), manager.cache.toList())
    }
}
