/*
 * Drives the open-ad show under Robolectric with a config that lists a MAX unit at priority 3 and
 * an AdMob unit at priority 1. The test launches AdManager.showAd on AdManager's scope. It then
 * pumps the main looper in small steps until the listener hears a dismiss or a failure, or ten
 * seconds pass. setUp and tearDown empty both adapters' ad lists and reset AppOpenAd2's shared
 * config and showing flag, because this state lives in objects that outlast a single test. The
 * assertions check the MAX adapter's type and that it held no valid ad when the show happened.
 */
package com.google.ik_sdk.ads6

import ad.widget.show.AppContextHolder
import android.app.Activity
import android.app.Application
import android.os.Looper
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.google.ik_sdk.ads5.AdManager
import com.google.ik_sdk.ads5.AppOpenAd2
import com.google.ik_sdk.listener.AdEventListener3
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The open-ad manager's MAX loader (AppLovin MAX 13.1.0): its unit tops the open config, but
 * AppLovin is not started under Robolectric, so after waiting for the start its load fails; the
 * show goes on with the next network's ad (AdMob stand-in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaxAppOpenAdTest {

    @Before
    fun setUp() = clearOpenAds()

    @After
    fun tearDown() {
        // The reload after the show waits for MAX's start too: let it end before the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // The controller's config, the ad lists and the showing flag all belong to objects, so a
        // leftover config or a true isShowing would carry into the next test in the same process.
        AppOpenAd2.controller.adConfig = null
        clearOpenAds()
        AppOpenAd2.isShowing = false
    }

    private fun clearOpenAds() {
        AdManager.admobAdapter().adList.clear()
        AdManager.maxAdapter.value?.adList?.clear()
    }

    /**
     * adPriority goes to the unit, not to the adapter. The adapter's show priority is fixed at 1,
     * so units here differ only by their own priority.
     */
    private fun adapter(network: AdNetwork, unit: String, adPriority: Int) =
        IKAdapterDto(network.value, "inapp", true, false, 1, null, arrayListOf(IKAdUnitDto(unit, adPriority, 1, "inapp")), null)

    @Test
    fun aFailedMaxLoadLeavesTheShowToTheNextNetwork() {
        // The holder gets the Robolectric application before any ad code runs in this test.
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppOpenAd2.controller.adConfig = IKSdkOpenDto(1).apply {
            adapters = arrayListOf(adapter(AdNetwork.AD_MAX, "max-open-unit", 3), adapter(AdNetwork.AD_MOB, "ca-app-pub-open/1", 1))
        }
        val heard = mutableListOf<String>()
        // showAd runs inside a coroutine on AdManager.scope, which keeps the test thread free to
        // pump the main looper in the loop below.
        AdManager.scope.launch {
            AdManager.showAd(activity, "homescr_open", object : AdEventListener3 {
                override fun onAdShowed(showPriority: Int) {
                    // Records whether MAX still held a valid ad at the moment of the show, so the
                    // final list shows the MAX ad was not the one used: "showed max=false".
                    heard += "showed max=${AdManager.maxAdapter.value?.hasValidAd()}"
                }
                override suspend fun onAdShowedSuspend(showPriority: Int) = onAdShowed(showPriority)
                override fun onAdDismiss() { heard += "dismiss" }
                override fun onAdShowFail(error: IKAdError) { heard += "fail:${error.code}" }
            })
        }
        val end = System.currentTimeMillis() + 10_000
        // Only a dismiss or a failure ends the wait; a show alone does not. Each pass advances
        // Robolectric's main-looper clock by 50 ms and sleeps 5 ms of real time. After 10 s of
        // real time the loop gives up and the assertion below reports what was heard.
        while (heard.none { it == "dismiss" || it.startsWith("fail") } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }

        // The open ads load all at once and the show waits for every network: MAX's failure ends its part.
        assertTrue(AdManager.maxAdapter.value is MaxAppOpenAdapter)
        // The exact list rules out a show failure and a second show: one show while MAX held no
        // valid ad, then the dismiss.
        assertEquals(listOf("showed max=false", "dismiss"), heard)
    }
}
