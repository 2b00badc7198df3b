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
import com.google.ik_sdk.load.AdManager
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
 * the user closes it after its countdown the app hears shown, then dismissed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HouseInterstitialThroughSdkTest {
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

        assertEquals(DortaLorAdActivity::class.java.name, started?.component?.className)
        val screen = Robolectric.buildActivity(DortaLorAdActivity::class.java, started).setup().get()
        looper.idle()
        assertEquals(listOf("app:showed"), events)
        looper.idleFor(Duration.ofSeconds(7))
        screen.findViewById<View>(R.id.interIKAd_closeContainer)!!.performClick()
        looper.idle()

        assertEquals(listOf("app:showed", "app:dismiss"), events)
    }
}
