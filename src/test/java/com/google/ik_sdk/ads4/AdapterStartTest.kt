/*
 * Checks which ad networks the SDK start initialises from an adapter config, and how a FairBid
 * start behaves without an app key or while another start runs. The test application puts its
 * adapter into AdRegistry before super.onCreate, so the start launched from there sees it. Before
 * each test the start flags held in the AdConfigGate and SdkInitializer objects are reset. The
 * start test then polls until SdkInitializer reports it has finished.
 */
package com.google.ik_sdk.ads4

import ad.widget.show.BaseSdkApplication
import ad.widget.show.IapConfig
import ad.widget.show.TormeRaSdk
import android.os.Looper
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.google.ik_sdk.ads3.AdRegistry
import com.google.ik_sdk.display.AdConfigGate
import com.google.ik_sdk.display.FairBidHelper
import com.google.ik_sdk.init.SdkInitializer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The ad networks an adapter config names are started by the SDK's start: the Application's
 * onCreate -> SdkBootstrap.initFirebaseTokenAsync -> initAdapters -> AdapterInitializer, here for
 * the TormeRa network (its SDK initialised with the config's app key).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AdapterStartTest.TestSdkApp::class)
class AdapterStartTest {

    /** Shaped like the app's MyApplication; the config names a TormeRa adapter before the start. */
    class TestSdkApp : BaseSdkApplication() {
        override fun configIAPData(): IapConfig = object : IapConfig {
            override fun isIapEnabled() = false
            override fun getNonConsumableIds() = ArrayList<String>()
            override fun getConsumableIds() = ArrayList<String>()
            override fun getSubscriptionIds() = ArrayList<String>()
            override fun getOtherProductIds() = ArrayList<String>()
        }

        override fun enableRewardAd() = true

        override fun onCreate() {
            // Set before super.onCreate, so the start that onCreate launches finds this
            // interstitial adapter config already in place.
            AdRegistry.interAdapter = IKAdapterDto(adNetwork = AdNetwork.TORMERA.value, enable = true, appKey = "tormera-app-key")
            super.onCreate()
        }
    }

    @Before
    fun forgetEarlierStarts() {
        // AdConfigGate.starting and SdkInitializer.initStarted are atomic flags, while started and
        // initialized are plain fields; all four are cleared so no test sees an earlier start.
        AdConfigGate.started = false
        AdConfigGate.starting.set(false)
        SdkInitializer.initialized = false
        SdkInitializer.initStarted.set(false)
    }

    @Test
    fun theConfiguredNetworkIsInitialisedAtStart() {
        // The start finishes asynchronously, so the loop idles the main looper every 50 ms until
        // initialized is set or 10 s pass. The assertTrue below then fails on a timeout.
        val deadline = System.currentTimeMillis() + 10_000
        while (!SdkInitializer.initialized && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(SdkInitializer.initialized)
        // A non-null database on the TormeRaSdk singleton shows that the network's SDK was started
        // from the configured adapter.
        assertNotNull(TormeRaSdk.instance.database)
    }

    @Test
    fun aFairBidConfigWithoutAppKeyStartsNothing() {
        // With a null appKey no FairBid start may begin, so the starting flag must still be false
        // afterwards.
        AdapterInitializer.initAdapter(IKAdapterDto(adNetwork = AdNetwork.AD_FAIR_BID.value, enable = true, appKey = null))
        assertFalse(AdConfigGate.starting.get())
    }

    @Test
    fun aSecondFairBidStartWaitsForTheFirst() {
        // Marks a start as already running before asking for a second one.
        AdConfigGate.starting.set(true)
        FairBidHelper.init("fairbid-app-id")
        // The start under way is left alone: nothing reset the flag, nothing started mediation.
        assertTrue(AdConfigGate.starting.get())
        assertFalse(AdConfigGate.started)
    }
}
