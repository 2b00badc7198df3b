/*
 * Shared setup for the house-ad tests: starting a server per test and pointing the SDK at it,
 * stopping it, resetting the full-screen ad manager, waiting for a load to finish, and a WebView
 * shadow. Tests call startHouseAdServer in setup and stop in teardown. awaitLoad drives the main
 * looper through the bid, the page limit and the answer.
 */
package com.dortalor.sdk.ads

import android.os.Looper
import android.webkit.WebView
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import standin.server.HouseAdServer
import java.time.Duration

/**
 * The house-ad stand-in server of one test. The SDK's objects outlive a test, so its base-URL store
 * is pointed at the new server and its stored settings are cleared.
 */
internal fun startHouseAdServer(): HouseAdServer {
    val server = HouseAdServer()
    System.setProperty("houseads.base.url", server.baseUrl())
    BaseUrlStore.setBaseUrl(server.baseUrl())
    BaseUrlStore.onBaseUrlChanged()
    // If no store is set, the clear is skipped; otherwise every stored preference is removed
    // before the test runs.
    runBlocking { SdkSettings.settingsValue?.edit { it.clear() } }
    return server
}

internal fun HouseAdServer.stop() {
    close()
    System.clearProperty("houseads.base.url")
}

/** Forgets what earlier tests left in the SDK's one full-screen ad manager. */
internal fun resetAdManager() {
    AdManagerFactory.create().cache.clear()
    // Both calls must reach the same manager for the cleared cache and the reset error to hold.
    AdManagerFactory.create().lastError = AdErrorFactory.defaultError()
}

/**
 * Lets a house-ad load run to its answer: the bid goes to this server on an IO thread and its answer
 * comes back to the main thread; the format's page never finishes loading under Robolectric, so its
 * time limit ([pageLimit] is a little past it) ends that load; then waits for [answered].
 */
internal fun HouseAdServer.awaitLoad(pageLimit: Duration, answered: () -> Boolean) {
    val looper = shadowOf(Looper.getMainLooper())
    val deadline = System.currentTimeMillis() + 10_000
    // Up to 10 s for the bid to reach the server, running main-thread work meanwhile.
    while (find("/api/v1/bid") == null && System.currentTimeMillis() < deadline) {
        looper.idle()
        Thread.sleep(20)
    }
    // Then 50 rounds of about 20 ms, so the bid's answer is posted and handled on the main thread.
    repeat(50) { looper.idle(); Thread.sleep(20) }
    // Moves the looper's clock past the page limit, for example 16 s for the 15 s interstitial
    // page, so the timeout fires without waiting in real time.
    looper.idleFor(pageLimit)
    val end = System.currentTimeMillis() + 5_000
    // Last, up to 5 s for the answer; the function returns either way and leaves a missed answer
    // to the test's assertions.
    while (!answered() && System.currentTimeMillis() < end) {
        looper.idle()
        Thread.sleep(20)
    }
}

/**
 * The WebView's part that Robolectric leaves out for a page given as data (a web ad's HTML): it
 * needs no network, so it finishes loading as it does on a device and the WebView client hears
 * so. Pages at a URL (the formats' template pages) still don't load here.
 */
@Implements(WebView::class)
class InlinePageWebView : ShadowWebView() {
    @Implementation
    override fun loadDataWithBaseURL(baseUrl: String?, data: String?, mimeType: String?, encoding: String?, historyUrl: String?) {
        // The client's page-load callbacks run first, then the base implementation records the
        // data that the tests read back through lastLoadDataWithBaseURL.
        performSuccessfulPageLoadClientCallbacks()
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
    }
}
