/*
 * Robolectric tests for the house-ad path, run end to end. A local house-ad server answers the
 * SDK's bid request, and the SDK then asks to start its full-screen ad activity. The test builds
 * that activity itself from the captured start intent. setUp resets the process-wide SDK state
 * (start record, base URL, settings store, caches, per-network ad lists) and tearDown undoes what
 * a test set, since these singletons outlive a single test. Both tests must install their ad
 * config before asking for a show, then call houseAdScreenStarted, which drives the paused main
 * looper until the ad activity's intent appears.
 */
package com.google.ik_sdk.ads2

import standin.server.HouseAdServer

import ad.widget.show.AppContextHolder
import ad.widget.show.LanguageAdapter
import android.app.Application
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.datastore.preferences.core.edit
import com.dortalor.android.sdk.ads.R
import com.dortalor.android.sdk.ads.view.DortaLorAdActivity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ads.AdErrorFactory
import com.dortalor.sdk.ads.AdManagerFactory
import com.dortalor.sdk.ads.AdView2
import com.dortalor.sdk.ads.BaseUrlStore
import com.dortalor.sdk.ads.InlinePageWebView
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager
import livewallpaper.wallpapers.animewallpaper.AppStart
import livewallpaper.wallpapers.animewallpaper.StartScreenCode.ActivityIntro
import livewallpaper.wallpapers.animewallpaper.StartScreenCode.LanguageActivity
import livewallpaper.wallpapers.animewallpaper.forgetTheSdkStart

/**
 * House ads through the SDK: the language screen's Next asks for an interstitial, and the
 * interstitial config of the app's Remote Config names the SDK's house network (AD_IK); the SDK
 * loads the house interstitial from the house-ad server (its bid answer is a web ad), shows it in
 * the house ad screen, and when the user closes it after its countdown the onboarding goes on.
 * The open-ad manager loads and shows a house open ad the same way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [InlinePageWebView::class])
class HouseAdsThroughSdkTest {
    /**
     * A new server per test, created in setUp and closed in tearDown.
     */
    private lateinit var server: HouseAdServer
    /**
     * The open-ad listener appends here from a coroutine while the test thread polls it, so a
     * copy-on-write list is used. houseAdScreenStarted stops waiting as soon as the list holds
     * anything.
     */
    private val events = java.util.concurrent.CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        // No config that an earlier start of the SDK in this process read.
        forgetTheSdkStart()
        server = HouseAdServer()
        // The base URL goes both into a system property and into BaseUrlStore, and the change hook
        // is fired, so the SDK's requests reach this test's server.
        System.setProperty("houseads.base.url", server.baseUrl())
        BaseUrlStore.setBaseUrl(server.baseUrl())
        BaseUrlStore.onBaseUrlChanged()
        // The settings store is cleared synchronously before anything reads it; a null store is
        // skipped by the safe call.
        runBlocking { SdkSettings.settingsValue?.edit { it.clear() } }
        // Drops cached ads and resets the last error to the default one, so nothing from an
        // earlier test decides this test's load.
        AdManagerFactory.create().cache.clear()
        AdManagerFactory.create().lastError = AdErrorFactory.defaultError()
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        // Every network's ad list is emptied. Networks for which loaderFor returns null are
        // skipped.
        AdNetwork.values().forEach { AdManager.loaderFor(it.value)?.adList?.clear() }
    }

    @After
    fun tearDown() {
        // Without this reset, the next test's show could be refused because an ad still counts as
        // showing.
        AdManager.controller.adConfig = null
        AdManager.isAdShowing = false
        server.close()
        System.clearProperty("houseads.base.url")
        // Closes the screens that AppStart opened, so the next test starts with none.
        AppStart.closeScreens()
        System.clearProperty("remote.config.file")
        // Forgotten again so the next test class starts the SDK from scratch as well.
        forgetTheSdkStart()
    }

    /** Waits for the house ad load (bid request, then the page's 15 s limit) and the ad screen's start. */
    private fun houseAdScreenStarted(app: Application): android.content.Intent? {
        // Three waits in a row: up to 10 s of wall time for the bid request, about 1 s more for
        // its answer, then 16 s of virtual time. After that it polls up to 5 s for the ad
        // activity's intent. Each round idles the main looper and sleeps, so both main-thread
        // tasks and background threads make progress.
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 10_000
        while (server.find("/api/v1/bid") == null && System.currentTimeMillis() < deadline) {
            looper.idle()
            Thread.sleep(20)
        }
        repeat(50) { looper.idle(); Thread.sleep(20) }
        // The format's page never finishes loading under Robolectric: its 15 s limit ends it.
        looper.idleFor(Duration.ofSeconds(16))
        // The last poll ends early when events holds anything, such as a show failure. In that
        // case it returns null instead of waiting out 5 s.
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
    fun languageScreenShowsTheHouseInterstitialOfItsRemoteConfigThenTheOnboardingGoesOn() {
        val app = RuntimeEnvironment.getApplication()
        // The app's Remote Config values, with an interstitial config (sdk_data_inter) that names
        // the house network and a unit the house-ad server fills; the splash's first ad is an
        // app-open ad (sdk_data_first_config), which has no config here, so the splash shows none.
        val languageScreen = AppStart.fromLauncher(app, AppStart.configWith(javaClass.classLoader.getResource("house-ads-config.json")!!.readText()))
        // fromLauncher returns the intent of the screen that the launcher start leads to. With
        // this config, that screen must be the language screen.
        assertEquals(LanguageActivity::class.java.name, languageScreen.component!!.className)
        val activity = AppStart.open(LanguageActivity::class.java, languageScreen)
        // The skip flag is set false before Next is tapped, so the tap takes the interstitial path
        // checked below.
        SharedPreferenceManager.putBoolean(app, SharedPreferenceManager.SKIP_LANGUAGE_INTER, false)

        // The user taps a language row, then Next.
        (activity.binding.recyclerView.findViewHolderForAdapterPosition(1) as LanguageAdapter.LanguageHolder)
            .binding.layoutLanguage.performClick()
        activity.binding.textView.performClick()
        val started = houseAdScreenStarted(app)

        assertEquals(DortaLorAdActivity::class.java.name, started?.component?.className)
        // The bid body is Base64 (NO_WRAP) of a JSON object. It names house_inter, the unit of the
        // config file's interstitial adapter.
        val bid = server.find("/api/v1/bid")!!
        assertEquals("{\"adunit\":\"house_inter\"}", String(Base64.decode(bid.body, Base64.NO_WRAP), Charsets.UTF_8))
        // Robolectric records the start but runs nothing, so the ad activity is built from the
        // captured intent.
        val screen = Robolectric.buildActivity(DortaLorAdActivity::class.java, started).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        // The web ad of the server's answer: its page, the stand-in's HTML file.
        val page = screen.findViewById<LinearLayout>(R.id.webViewContainer)!!.getChildAt(0) as AdView2
        // The page content is checked through the shadow's record of the last loadDataWithBaseURL
        // call.
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains("House ad"))
        // The close control counts down first; after it the user closes the ad.
        looper.idleFor(Duration.ofSeconds(7))
        screen.findViewById<View>(R.id.interIKAd_closeContainer)!!.performClick()
        // Reads what the language screen started after the ad closed.
        val next = AppStart.nextStarted(app, LanguageActivity::class.java)

        assertTrue(screen.isFinishing)
        assertEquals(ActivityIntro::class.java.name, next?.component?.className)
        // A shown and closed ad leaves the interstitial fail count at 0.
        assertEquals(0, SharedPreferenceManager.getInt(app, SharedPreferenceManager.INTER_FAIL_COUNT))
    }

    @Test
    @Config(application = Application::class)
    fun theOpenAdManagerShowsAHouseOpenAd() {
        val app = RuntimeEnvironment.getApplication()
        // The open config carries one AD_IK adapter with the unit house_open. It is set on the
        // controller before showAd runs.
        AppOpenAd2.controller.adConfig = IKSdkOpenDto(1).apply {
            adapters = arrayListOf(IKAdapterDto(AdNetwork.AD_IK.value, "inapp", true, false, 1, null,
                arrayListOf(IKAdUnitDto("house_open", 1, 1, "inapp")), null))
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        try {
            // showAd is launched on the manager's own scope. The test thread meanwhile drives the
            // looper in houseAdScreenStarted.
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
            // Creating the ad activity is what shows the ad. Only "showed" is expected, because
            // the ad is never closed.
            Robolectric.buildActivity(DortaLorAdActivity::class.java, started).setup()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("showed"), events)
        } finally {
            // Reset in finally, so a failed assertion cannot leave an open ad counted as showing
            // for later tests.
            AppOpenAd2.controller.adConfig = null
            AppOpenAd2.isShowing = false
        }
    }
}
