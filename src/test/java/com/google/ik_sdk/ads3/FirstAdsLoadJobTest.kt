/*
 * Robolectric tests that call AdLoader2.loadFirstAds and wait for the listener's first result. The
 * wait is up to 15 s, advancing virtual time 20 ms per round, so the job's bounded wait for a
 * stored list passes in virtual time. The format comes from IkSdkCache.widgetConfigCache: with no
 * cached first-ad config the interstitial path runs, and with adsFormat "open" the app-open path
 * runs. tearDown turns both managers off and clears configs, loaded lists and the cache, so each
 * test starts with nothing loaded.
 */
package com.google.ik_sdk.ads3

import ad.widget.show.AdLoadListener
import ad.widget.show.AdLoader2
import android.os.Looper
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.google.ik_sdk.ads5.AppOpenAd2
import com.google.ik_sdk.database.IkSdkCache
import com.google.ik_sdk.ads4.SdkStartTest
import com.google.ik_sdk.load.AdManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The first ads' load from the controller (AdLoader2.loadFirstAds): for the interstitial first-ad
 * format (ads3 FirstAdsLoadJob) the interstitial manager is switched on, the job waits (at most 3 s)
 * for a stored local list, and with none it loads the "start" units of the interstitial config
 * through load.LoadSequenceJob (Ad Manager stand-in); for the "open" format (ads3 FirstAdsLoader) the
 * open config's "start" units load on the app-open side (AdMob stand-in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SdkStartTest.TestSdkApp::class)
class FirstAdsLoadJobTest {

    private val heard = mutableListOf<String>()

    @After
    fun tearDown() {
        AdManager.isEnabled = false
        AdManager.controller.adConfig = null
        AdManager.adManagerLoader().adList.clear()
        // Timestamp 0 and no first-ad config, as the first test expects.
        IkSdkCache.widgetConfigCache = Pair(0L, null)
        AppOpenAd2.controller.adConfig = null
        AppOpenAd2.isEnabled = false
        com.google.ik_sdk.ads5.AdManager.admobAdapter().adList.clear()
    }

    private fun loadFirstAds() {
        AdLoader2.loadFirstAds(object : AdLoadListener {
            override fun onAdLoaded() { heard += "loaded" }
            override fun onAdLoadFail(error: IKAdError) { heard += "fail:${error.code}" }
        })
        val end = System.currentTimeMillis() + 15_000
        while (heard.isEmpty() && System.currentTimeMillis() < end) {
            // idleFor moves the virtual clock forward, so delays inside the job elapse. A plain
            // idle would not do this.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    @Test
    fun withNoStoredListTheConfigsStartUnitsLoad() {
        // One Ad Manager adapter whose only unit is labelled "start", the label this load picks.
        AdManager.controller.adConfig = IKSdkInterDto(1).apply {
            adapters = arrayListOf(IKAdapterDto(AdNetwork.AD_MANAGER.value, "start", true, false, 1, null,
                arrayListOf(IKAdUnitDto("/inter/start", 1, 1, "start")), null))
        }

        loadFirstAds()

        assertEquals(listOf("loaded"), heard)
        // Exactly the start unit is loaded, and nothing else.
        assertEquals(listOf("/inter/start"), AdManager.adManagerLoader().adList.map { it.unitId })
        assertTrue(AdManager.isEnabled)
    }

    @Test
    fun withTheOpenFirstAdFormatTheOpenConfigsStartUnitsLoad() {
        // Stamped with the current time, and "open" as the format selects the app-open path.
        IkSdkCache.widgetConfigCache = Pair(System.currentTimeMillis(), IKSdkFirstAdDto(adsFormat = "open"))
        AppOpenAd2.controller.adConfig = IKSdkOpenDto(1).apply {
            adapters = arrayListOf(IKAdapterDto(AdNetwork.AD_MOB.value, "start", true, false, 1, null,
                arrayListOf(IKAdUnitDto("ca-app-pub-open/start", 1, 1, "start")), null))
        }

        loadFirstAds()

        assertEquals(listOf("loaded"), heard)
        // The start unit lands in the open manager's AdMob list, not in the interstitial loader's.
        assertEquals(listOf("ca-app-pub-open/start"), com.google.ik_sdk.ads5.AdManager.admobAdapter().adList.map { it.unitId })
        assertTrue(AppOpenAd2.isEnabled)
    }
}
