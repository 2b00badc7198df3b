/*
 * Simulates the app returning to the foreground by sending process lifecycle events by hand, and
 * records what the app's AdCallback hears. It covers three cases: with an app-open adapter,
 * without one, and with the resume ad switched off. Flags and the open-ad loaders' caches live in
 * shared objects, so they are reset before and after each test. The foreground helper starts the
 * process, idles the main looper until a condition holds or time runs out, then stops it so the
 * next test can start it again.
 */
package com.google.ik_sdk.ads4

import ad.widget.show.AdCallback
import ad.widget.show.AdLoader2
import android.app.Activity
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.ik_sdk.ads3.AdRegistry
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app coming back to the foreground (the process lifecycle's start) shows the resume
 * (app-open) ad over its current activity and tells the app's ad listener.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SdkStartTest.TestSdkApp::class)
class ResumeAdTest {

    /**
     * Entries keep arrival order, which the tests compare through take(2).
     */
    private val heard = mutableListOf<String>()
    private val appListener = object : AdCallback {
        override fun onAdLoaded() { heard += "loaded" }
        override fun onAdShowed() { heard += "showed" }
        override fun onAdFailed() { heard += "failed" }
        override fun onAdsShowTimeout() { heard += "timeout" }
        override fun onAdDismiss() { heard += "dismiss" }
    }

    /** A fresh process starts unblocked with no resume ad showing; another test may have left either set in this sandbox. */
    @Before
    fun freshProcessState() {
        SdkServiceState.isResumeBlocked = false
        SdkBootstrap.resumeAdShowing = false
        com.google.ik_sdk.ads5.AppOpenAd2.isShowing = false
        clearOpenAds()
    }

    /** The open-ad manager reloads after each show: an ad of an earlier test must not be shown here. */
    private fun clearOpenAds() {
        // Both the ready list and the backup list are emptied on the admob and ad-manager loaders,
        // so no cached open ad can be shown.
        for (loader in listOf(com.google.ik_sdk.ads5.AdManager.admobAdapter(), com.google.ik_sdk.ads5.AdManager.adManagerAdapter())) {
            loader.adList.clear()
            loader.backupList.clear()
        }
    }

    @After
    fun reset() {
        AdRegistry.appOpenAdapter = null
        // Switches the resume ad off again after the test, since the setting lives on the shared
        // AdLoader2.
        AdLoader2.setResumeAdEnabled(false)
        clearOpenAds()
    }

    private fun comeToForeground(waitMs: Long = 20_000, until: () -> Boolean) {
        // The cast exposes handleLifecycleEvent, letting the test move the process lifecycle
        // itself.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        val end = System.currentTimeMillis() + waitMs
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // A final idle runs what the last callback posted. ON_STOP then returns the process to the
        // background, so the next ON_START is a real change.
        shadowOf(Looper.getMainLooper()).idle()
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    @Test
    fun returningToTheAppShowsTheResumeAd() {
        AdLoader2.setResumeAdEnabled(true)
        AdLoader2.setAdListener(appListener)
        // The app registers the screens the resume ad may show over.
        AdLoader2.registerActivities(Activity::class.java)
        // A single admob unit under single is the only ad the resume show can load here.
        AdRegistry.appOpenAdapter = IKAdapterDto(
            adNetwork = "admob", enable = true, single = IKAdUnitDto(adUnitId = "ca-app-pub-test/app-open")
        )
        // Gives the resume ad a current activity of the class registered above.
        Robolectric.buildActivity(Activity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        // Waits for the dismiss, up to 20 s.
        comeToForeground { "dismiss" in heard }

        // (Each test's Application adds its process observer to the one process lifecycle, so
        // later tests may see a second show start; the first one runs to its end.)
        assertEquals(listOf("loaded", "showed"), heard.take(2))
        assertTrue("dismiss" in heard)
    }

    @Test
    fun withoutAnAppOpenConfigTheListenerHearsTheFailure() {
        AdLoader2.setResumeAdEnabled(true)
        AdLoader2.setAdListener(appListener)
        // The app registers the screens the resume ad may show over.
        AdLoader2.registerActivities(Activity::class.java)
        // No appOpenAdapter is set, yet the listener still hears onAdLoaded first and onAdFailed
        // after it.
        Robolectric.buildActivity(Activity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        comeToForeground { "failed" in heard }

        // (Each test's Application adds its process observer to the one process lifecycle, so a
        // later test can hear the failure more than once.)
        assertEquals(listOf("loaded", "failed"), heard.take(2))
        assertFalse("showed" in heard)
    }

    @Test
    fun resumeAdSwitchedOffShowsNothing() {
        AdLoader2.setResumeAdEnabled(false)
        AdLoader2.setAdListener(appListener)
        Robolectric.buildActivity(Activity::class.java).setup()

        // The condition never holds, so the full 5 s run. With the resume ad off, not even
        // "loaded" reaches the listener.
        comeToForeground(5000) { false }

        assertEquals(emptyList<String>(), heard)
    }
}
