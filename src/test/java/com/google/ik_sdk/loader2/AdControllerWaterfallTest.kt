/*
 * Tests the load rules of AdManager.controller in isolation. Each test sets adConfig, and
 * optionally AdRegistry.interAdapter as the backup adapter, then calls loadAd or loadBackupAd with
 * one recorder and waits for its first report plus a short extra spell to catch duplicates.
 * Results are read from the events list and from the unit ids pooled in the AdMob and Ad Manager
 * loaders' adList and backupList. reset runs before and after every test because the controller,
 * the registry and the loaders are shared objects that outlive a single test.
 */
package com.google.ik_sdk.loader2

import android.app.Application
import android.os.Looper
import ad.widget.show.AppContextHolder
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.google.ik_sdk.ads3.AdRegistry
import com.google.ik_sdk.listener.AdLoadListener2
import com.google.ik_sdk.load.AdManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The rules of the base controller's waterfall, on the interstitial controller (AdManager.controller)
 * with the AdMob and Ad Manager stand-ins: which screens load, the order of the adapters, the
 * sequential pass going on after a failed adapter, the parallel load and its errors, and the backup
 * unit standing in when every adapter fails.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdControllerWaterfallTest {
    private val events = CopyOnWriteArrayList<String>()
    /**
     * A getter rather than a stored value, so every use reads AdManager.controller afresh.
     */
    private val controller get() = AdManager.controller

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        reset()
    }

    @After
    fun tearDown() = reset()

    private fun reset() {
        controller.adConfig = null
        AdRegistry.interAdapter = null
        AdManager.adManagerLoader().adList.clear()
        // admobShower() may return null, hence the safe calls; adManagerLoader() is used without
        // them.
        AdManager.admobShower()?.adList?.clear()
        AdManager.adManagerLoader().backupList.clear()
        AdManager.admobShower()?.backupList?.clear()
    }

    /**
     * enable defaults to true, so a test marks an adapter disabled by name. The flag after it is
     * always true here, while the Java tests pass false.
     */
    private fun adapter(network: AdNetwork, showPriority: Int, vararg units: IKAdUnitDto, enable: Boolean = true) =
        IKAdapterDto(network.value, "inapp", enable, true, showPriority, null, arrayListOf(*units), null)

    /**
     * A null loadMode, the default, gives the parallel load; "seq" selects the sequential pass.
     */
    private fun config(vararg adapters: IKAdapterDto, loadMode: String? = null) {
        controller.adConfig = IKSdkInterDto(1).apply {
            this.adapters = arrayListOf(*adapters)
            this.loadMode = loadMode
        }
    }

    private val recorder = object : AdLoadListener2 {
        override fun onAdLoaded() {
            events.add("loaded")
        }

        override fun onAdLoadFail(error: IKAdError) {
            events.add("fail:" + error.code)
        }
    }

    /**
     * Waits up to 15 s of real time for the first event, then runs 20 more rounds of about 10 ms
     * each. Tests assert the exact list, so a late second report seen here fails them.
     */
    private fun waitForEvent() {
        val deadline = System.currentTimeMillis() + 15_000
        while (events.isEmpty() && System.currentTimeMillis() < deadline) {
            // idle() runs only tasks already due and never moves the looper clock. A load that
            // waits on a delay needs idleFor instead, as in the last test.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Any second report would come in now.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Reads the pool under its own lock so a load completing meanwhile cannot change it mid-copy.
     * loader!! throws if the loader is absent.
     */
    private fun cached(loader: AdLoader2?) = synchronized(loader!!.adList) { loader.adList.map { it.unitId } }

    @Test
    fun exitScreensFailAtOnceWithoutLoading() {
        config(adapter(AdNetwork.AD_MOB, 1, IKAdUnitDto("inter/admob-1", 1, 1, "inapp")))
        // exit_app is refused before any load starts.
        controller.loadAd(recorder, "exit_app")
        // This is checked before any looper work, so the failure is reported synchronously inside
        // loadAd.
        assertEquals(listOf("fail:" + IKSdkErrorCode.USER_EXIT_APP.code), events)
        waitForEvent()
        assertEquals(1, events.size)
        // The wait confirms that no second report comes and no ad was loaded in the background.
        assertTrue(cached(AdManager.admobShower()).isEmpty())
    }

    @Test
    fun configWithoutAdaptersFailsWithNoScreenAd() {
        config()
        controller.loadAd(recorder, "mainscr_click_item")
        waitForEvent()
        // An empty adapter list is reported as NO_SCREEN_ID_AD, not as a failed load.
        assertEquals(listOf("fail:" + IKSdkErrorCode.NO_SCREEN_ID_AD.code), events)
    }

    @Test
    fun adaptersAreTheEnabledOnesByShowPriority() {
        val third = adapter(AdNetwork.AD_MOB, 3)
        val first = adapter(AdNetwork.AD_MANAGER, 1)
        // This adapter is dropped for being disabled, whatever its priority of 0.
        val off = adapter(AdNetwork.AD_MAX, 0, enable = false)
        val second = adapter(AdNetwork.AD_IK, 2)
        config(third, first, off, second)
        // getSortedAdapters is suspending, hence runBlocking. The result runs from priority 1 up
        // to priority 3.
        val sorted = runBlocking { controller.getSortedAdapters("mainscr_click_item") }
        assertEquals(listOf(first, second, third), sorted)
    }

    @Test
    fun sequentialPassGoesOnToTheNextAdapterWhenOneFails() {
        // The Ad Manager adapter comes first but its only unit has no id; the AdMob adapter loads.
        config(
            adapter(AdNetwork.AD_MANAGER, 1, IKAdUnitDto(" ", 2, 1, "inapp")),
            adapter(AdNetwork.AD_MOB, 2, IKAdUnitDto("inter/admob-1", 1, 1, "inapp")),
            loadMode = "seq"
        )
        controller.loadAd(recorder, "mainscr_click_item")
        waitForEvent()
        // The first adapter's failure is not reported to the listener; only the final outcome of
        // the pass is.
        assertEquals(listOf("loaded"), events)
        assertEquals(listOf("inter/admob-1"), cached(AdManager.admobShower()))
        assertTrue(cached(AdManager.adManagerLoader()).isEmpty())
    }

    @Test
    fun parallelLoadTakesEveryAdapterAtOnce() {
        config(
            adapter(AdNetwork.AD_MANAGER, 1, IKAdUnitDto("/inter/gam-1", 1, 1, "inapp")),
            adapter(AdNetwork.AD_MOB, 2, IKAdUnitDto("inter/admob-1", 1, 1, "inapp"))
        )
        controller.loadAd(recorder, "mainscr_click_item")
        waitForEvent()
        // Both adapters load and pool their ads, yet the listener hears "loaded" once.
        assertEquals(listOf("loaded"), events)
        assertEquals(listOf("/inter/gam-1"), cached(AdManager.adManagerLoader()))
        assertEquals(listOf("inter/admob-1"), cached(AdManager.admobShower()))
    }

    @Test
    fun parallelLoadWithEveryAdapterFailingAndNoBackupFailsWithNoAdFromServer() {
        config(
            adapter(AdNetwork.AD_MANAGER, 1, IKAdUnitDto(" ", 1, 1, "inapp")),
            adapter(AdNetwork.AD_MOB, 2, IKAdUnitDto("", 1, 1, "inapp"))
        )
        controller.loadAd(recorder, "mainscr_click_item")
        waitForEvent()
        // Blank and empty ids both fail, and the parallel load reports one NO_AD_FROM_SERVER
        // instead of one failure per adapter.
        assertEquals(listOf("fail:" + IKSdkErrorCode.NO_AD_FROM_SERVER.code), events)
    }

    @Test
    fun backupUnitStandsInWhenEveryAdapterFails() {
        config(adapter(AdNetwork.AD_MANAGER, 1, IKAdUnitDto(" ", 1, 1, "inapp")))
        // The backup adapter comes from AdRegistry, not from the screen's config, and its units
        // are tried in list order.
        AdRegistry.interAdapter = IKAdapterDto(
            AdNetwork.AD_MOB.value, "inapp", true, true, 1, null,
            arrayListOf(IKAdUnitDto("inter/backup-nfx", 1, 1, "nfx"), IKAdUnitDto("inter/backup", 1, 1, "inapp")), null
        )
        controller.loadAd(recorder, "mainscr_click_item")
        waitForEvent()
        assertEquals(listOf("loaded"), events)
        // The first unit not labelled "nfx" is the backup that loads, into the backup pool.
        assertEquals(listOf("inter/backup"), AdManager.admobShower()!!.backupList.map { it.unitId })
        // The primary pool stays empty; the backup's ad is kept apart in backupList.
        assertEquals(listOf<String>(), cached(AdManager.admobShower()))
    }

    @Test
    fun backupLoadOfADisabledBackupFailsWithNoData() {
        AdRegistry.interAdapter = IKAdapterDto(AdNetwork.AD_MOB.value, "inapp", false, true, 1, null,
            arrayListOf(IKAdUnitDto("inter/backup", 1, 1, "inapp")), null)
        // loadBackupAd is called directly here, with no screen config, to reach only the backup
        // path.
        controller.loadBackupAd(controller.scope, recorder)
        waitForEvent()
        assertEquals(listOf("fail:" + IKSdkErrorCode.NO_DATA_TO_LOAD_AD.code), events)
        // A disabled backup loads nothing, so the loader has no valid ad in either pool.
        assertFalse(AdManager.admobShower()!!.hasValidAd())
    }

    @Test
    fun sequentialPassEndsWhenTheBackupHasNoLoader() {
        // The house (IK) network has no interstitial loader in this build: its backup reports
        // nothing, and the pass still ends once a unit's load time has passed.
        config(adapter(AdNetwork.AD_MANAGER, 1, IKAdUnitDto(" ", 1, 1, "inapp")), loadMode = "seq")
        // The backup adapter names the IK network, which has no interstitial loader.
        AdRegistry.interAdapter = IKAdapterDto(AdNetwork.AD_IK.value, "inapp", true, true, 1, null,
            arrayListOf(IKAdUnitDto("ik/backup", 1, 1, "inapp")), null)
        controller.loadAd(recorder, "mainscr_click_item")
        // The wait runs on the main looper, whose clock moves only as the test moves it.
        repeat(40) {
            // Each round advances the looper by 1 s and stops doing so once an event arrives.
            // Forty rounds give up to 40 s of looper time for the per-unit timeout to pass.
            if (events.isEmpty()) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
                Thread.sleep(20)
            }
        }
        // The pass ends with a single NO_AD_FROM_SERVER even though the backup itself never
        // reported.
        assertEquals(listOf("fail:" + IKSdkErrorCode.NO_AD_FROM_SERVER.code), events)
    }
}
