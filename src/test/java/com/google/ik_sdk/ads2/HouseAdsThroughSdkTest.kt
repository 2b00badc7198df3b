package com.google.ik_sdk.ads2

import standin.server.HouseAdServer

import ad.widget.show.AdDisplayHelper
import ad.widget.show.AdShowListener
import ad.widget.show.AppContextHolder
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.datastore.preferences.core.edit
import com.dortalor.android.sdk.ads.R
import com.dortalor.android.sdk.ads.view.DortaLorAdActivity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.sdk.ads.AdErrorFactory
import com.dortalor.sdk.ads.AdManagerFactory
import com.dortalor.sdk.ads.AdView2
import com.dortalor.sdk.ads.BaseUrlStore
import com.dortalor.sdk.ads.CachedAd
import com.dortalor.sdk.ads.SdkSettings
import com.google.ik_sdk.ads5.AppOpenAd2
import com.google.ik_sdk.ads5.AdManager as OpenAdManager
import com.google.ik_sdk.listener.AdEventListener3
import com.google.ik_sdk.load.AdManager
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * House ads through the SDK: an app screen asks for an interstitial and the interstitial config
 * names the SDK's house network (AD_IK); the SDK loads the house interstitial (the house ad
 * manager holds one: a bid answer can't be opened here), shows it in the house ad screen, and when
 * the user closes it after its countdown the app hears shown, then dismissed. The open-ad manager
 * shows a house open ad the same way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HouseAdsThroughSdkTest {
    private lateinit var server: HouseAdServer
    private val events = java.util.concurrent.CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        server = HouseAdServer()
        System.setProperty("houseads.base.url", server.baseUrl())
        BaseUrlStore.setBaseUrl(server.baseUrl())
        BaseUrlStore.onBaseUrlChanged()
        runBlocking { SdkSettings.settingsValue?.edit { it.clear() } }
        AdManagerFactory.create().cache.clear()
        AdManagerFactory.create().lastError = AdErrorFactory.defaultError()
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        AdNetwork.values().forEach { AdManager.loaderFor(it.value)?.adList?.clear() }
    }

    @After
    fun tearDown() {
        AdManager.controller.adConfig = null
        AdManager.isAdShowing = false
        server.close()
        System.clearProperty("houseads.base.url")
    }

    /** Waits for the house ad load (bid request, then the page's 15 s limit) and the ad screen's start. */
    private fun houseAdScreenStarted(app: Application): android.content.Intent? {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 10_000
        while (server.find("/api/v1/bid") == null && System.currentTimeMillis() < deadline) {
            looper.idle()
            Thread.sleep(20)
        }
        repeat(50) { looper.idle(); Thread.sleep(20) }
        // The format's page never finishes loading under Robolectric: its 15 s limit ends it.
        looper.idleFor(Duration.ofSeconds(16))
        var started: android.content.Intent? = null
        val end = System.currentTimeMillis() + 5_000
        while (started == null && events.isEmpty() && System.currentTimeMillis() < end) {
            looper.idle()
            Thread.sleep(20)
            started = shadowOf(app).nextStartedActivity
        }
        return started
    }

    @Test
    fun appScreenShowsAHouseInterstitialThroughTheSdk() {
        val app = RuntimeEnvironment.getApplication()
        AdManagerFactory.create().cache.add(
            CachedAd(AdView2(app, null), "display", null, "house", "interstitial", 1.0, System.currentTimeMillis()))
        AdManager.controller.adConfig = IKSdkInterDto(1).apply {
            adapters = arrayListOf(IKAdapterDto(AdNetwork.AD_IK.value, "inapp", true, false, 1, null,
                arrayListOf(IKAdUnitDto("ik_inter_unit", 1, 1, "inapp")), null))
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        AdDisplayHelper(activity.lifecycle).showAd(activity, "mainscr_click_item", object : AdShowListener {
            override fun onAdsShowed() { events += "app:showed" }
            override fun onAdsShowFail(error: IKAdError) { events += "app:fail:${error.code}" }
            override fun onAdsDismiss() { events += "app:dismiss" }
        })
        val looper = shadowOf(Looper.getMainLooper())
        val started = houseAdScreenStarted(app)

        assertEquals(DortaLorAdActivity::class.java.name, started?.component?.className)
        val screen = Robolectric.buildActivity(DortaLorAdActivity::class.java, started).setup().get()
        looper.idle()
        assertEquals(listOf("app:showed"), events)
        looper.idleFor(Duration.ofSeconds(7))
        screen.findViewById<View>(R.id.interIKAd_closeContainer)!!.performClick()
        looper.idle()

        assertEquals(listOf("app:showed", "app:dismiss"), events)
    }

    @Test
    fun theOpenAdManagerShowsAHouseOpenAd() {
        val app = RuntimeEnvironment.getApplication()
        AdManagerFactory.getLoader().cache.add(
            CachedAd(AdView2(app, null), "display", null, "house", "open", 1.0, System.currentTimeMillis()))
        AppOpenAd2.controller.adConfig = IKSdkOpenDto(1).apply {
            adapters = arrayListOf(IKAdapterDto(AdNetwork.AD_IK.value, "inapp", true, false, 1, null,
                arrayListOf(IKAdUnitDto("ik_open_unit", 1, 1, "inapp")), null))
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        try {
            OpenAdManager.scope.launch {
                OpenAdManager.showAd(activity, "homescr_open", object : AdEventListener3 {
                    override fun onAdShowed(showPriority: Int) { events += "showed" }
                    override suspend fun onAdShowedSuspend(showPriority: Int) = onAdShowed(showPriority)
                    override fun onAdDismiss() { events += "dismiss" }
                    override fun onAdShowFail(error: IKAdError) { events += "fail:${error.code}" }
                })
            }
            val started = houseAdScreenStarted(app)

            assertEquals(DortaLorAdActivity::class.java.name, started?.component?.className)
            Robolectric.buildActivity(DortaLorAdActivity::class.java, started).setup()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("showed"), events)
        } finally {
            AppOpenAd2.controller.adConfig = null
            AppOpenAd2.isShowing = false
        }
    }
}
