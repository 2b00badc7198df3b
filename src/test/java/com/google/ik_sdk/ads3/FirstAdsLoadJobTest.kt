package com.google.ik_sdk.ads3

import ad.widget.show.AdLoadListener
import ad.widget.show.AdLoader2
import android.os.Looper
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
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
 * The first interstitials' load from the controller (AdLoader2.loadFirstAds -> ads3 FirstAdsLoadJob):
 * the interstitial manager is switched on, the job waits (at most 3 s) for a stored local list, and
 * with none it loads the "start" units of the interstitial config through load.LoadSequenceJob
 * (Ad Manager stand-in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SdkStartTest.TestSdkApp::class)
class FirstAdsLoadJobTest {

    @After
    fun tearDown() {
        AdManager.isEnabled = false
        AdManager.controller.adConfig = null
        AdManager.adManagerLoader().adList.clear()
    }

    @Test
    fun withNoStoredListTheConfigsStartUnitsLoad() {
        AdManager.controller.adConfig = IKSdkInterDto(1).apply {
            adapters = arrayListOf(IKAdapterDto(AdNetwork.AD_MANAGER.value, "start", true, false, 1, null,
                arrayListOf(IKAdUnitDto("/inter/start", 1, 1, "start")), null))
        }
        val heard = mutableListOf<String>()

        AdLoader2.loadFirstAds(object : AdLoadListener {
            override fun onAdLoaded() { heard += "loaded" }
            override fun onAdLoadFail(error: IKAdError) { heard += "fail:${error.code}" }
        })
        val end = System.currentTimeMillis() + 15_000
        while (heard.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }

        assertEquals(listOf("loaded"), heard)
        assertEquals(listOf("/inter/start"), AdManager.adManagerLoader().adList.map { it.unitId })
        assertTrue(AdManager.isEnabled)
    }
}
