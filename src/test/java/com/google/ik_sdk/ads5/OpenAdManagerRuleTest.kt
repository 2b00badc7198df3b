/*
 * Checks that the open-ad manager shows the ad with the higher priority, not the adapter listed
 * first. The controller gets an AD_MOB adapter with ad priority 1, listed first, and an AD_MANAGER
 * adapter with priority 2. showAd is launched on AdManager.scope, and a listener records its
 * callbacks. At the moment of showing, the listener notes which loader still holds a valid ad; the
 * one that gave its ad up is the one shown.
 */
package com.google.ik_sdk.ads5

import ad.widget.show.AppContextHolder
import android.app.Activity
import android.app.Application
import android.os.Looper
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.google.ik_sdk.listener.AdEventListener3
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The open-ad manager's choice among the networks' ready ads: the top ad priority wins (here the
 * Ad Manager unit over the AdMob one), whatever the adapters' order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenAdManagerRuleTest {

    @After
    fun tearDown() {
        // Idles after dropping the config, so work still queued from the show runs before both
        // caches are emptied.
        AppOpenAd2.controller.adConfig = null
        shadowOf(Looper.getMainLooper()).idle()
        AdManager.admobAdapter().adList.clear()
        AdManager.adManagerAdapter().adList.clear()
        AppOpenAd2.isShowing = false
    }

    /**
     * Builds a one-unit adapter whose unit carries the given adPriority.
     */
    private fun adapter(network: AdNetwork, unit: String, adPriority: Int) =
        IKAdapterDto(network.value, "inapp", true, false, 1, null, arrayListOf(IKAdUnitDto(unit, adPriority, 1, "inapp")), null)

    @Test
    fun theReadyAdOfTheTopAdPriorityIsShown() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppOpenAd2.controller.adConfig = IKSdkOpenDto(1).apply {
            adapters = arrayListOf(adapter(AdNetwork.AD_MOB, "ca-app-pub-open/1", 1),
                adapter(AdNetwork.AD_MANAGER, "/open/2", 2))
        }
        val heard = mutableListOf<String>()
        // showAd runs as a coroutine on AdManager.scope, and the loop below keeps the main looper
        // moving while it works.
        AdManager.scope.launch {
            AdManager.showAd(activity, "homescr_open", object : AdEventListener3 {
                override fun onAdShowed(showPriority: Int) {
                    // Which network's cache gave up its ad (the reload after the show comes later).
                    heard += "showed admob=${AdManager.admobAdapter().hasValidAd()} " +
                        "admanager=${AdManager.adManagerAdapter().hasValidAd()}"
                }
                // The suspend variant calls onAdShowed, so if the manager invoked both, two
                // "showed" entries would break the assertion.
                override suspend fun onAdShowedSuspend(showPriority: Int) = onAdShowed(showPriority)
                override fun onAdDismiss() { heard += "dismiss" }
                override fun onAdShowFail(error: IKAdError) { heard += "fail:${error.code}" }
            })
        }
        val end = System.currentTimeMillis() + 5000
        // Polls every 5 ms until a dismiss or a failure is heard, or 5 s pass.
        while (heard.none { it == "dismiss" || it.startsWith("fail") } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }

        // admanager=false means the priority-2 AD_MANAGER ad was used though it was listed second,
        // while the AD_MOB ad stayed ready.
        assertEquals(listOf("showed admob=true admanager=false", "dismiss"), heard)
    }
}
