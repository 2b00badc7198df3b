/*
 * Calls the AdMob loader's load, loadAdUnit and loadAd directly to check its two pools. load runs
 * a sequential adapter's units into adList, loadAdUnit with these arguments fills backupList, and
 * loadAd(8) takes one ad out, primary pool first. Every load reports through one recorder, so
 * events is the full history across all calls in a test. reset empties both pools before and after
 * each test, since the loader is shared through AdManager.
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
import com.google.ik_sdk.listener.AdLoadListener2
import com.google.ik_sdk.load.AdManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The pools of a network loader (the AdMob interstitial stand-in): the sequential waterfall skips
 * units whose ad is already pooled, the backup unit fills the backup pool once, and a show takes
 * the primary pool's ad first, then the backup pool's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdLoaderPoolTest {
    private val events = CopyOnWriteArrayList<String>()
    /**
     * A getter, so each use re-reads admobShower(); the !! fails the test at once if no AdMob
     * loader exists.
     */
    private val loader get() = AdManager.admobShower()!!

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        reset()
    }

    @After
    fun tearDown() = reset()

    private fun reset() {
        loader.adList.clear()
        loader.backupList.clear()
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
     * The same wait as the controller test's, but for a given count. The 20 extra rounds let any
     * report beyond count arrive so the exact-list assertion can catch it.
     */
    private fun await(count: Int) {
        val deadline = System.currentTimeMillis() + 15_000
        while (events.size < count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Builds an enabled AdMob adapter at priority 1 with the second flag false, the form the
     * waterfall runs sequentially here.
     */
    private fun sequential(vararg units: IKAdUnitDto) =
        IKAdapterDto(AdNetwork.AD_MOB.value, "inapp", true, false, 1, null, arrayListOf(*units), null)

    @Test
    fun sequentialWaterfallSkipsUnitsAlreadyPooled() {
        val adapter = sequential(IKAdUnitDto("inter/low", 1, 1, "inapp"), IKAdUnitDto("inter/high", 2, 1, "inapp"))
        loader.load(AdManager.scope, adapter, recorder)
        await(1)
        // Only the priority 2 unit is pooled after one pass: the higher-priority unit is tried
        // first and the pass stops at the first unit that loads.
        assertEquals(listOf("inter/high"), loader.adList.map { it.unitId })
        // Once every unit has its ad pooled, the waterfall has nothing left to load.
        loader.adList.add(loader.buildLoadedAd(1, Any(), IKAdUnitDto("inter/low", 1, 1, "inapp")))
        // Both units now have pooled ads, so this pass is reported as NO_SCREEN_ID_AD and the
        // earlier "loaded" stays the only success.
        loader.load(AdManager.scope, adapter, recorder)
        await(2)
        assertEquals(listOf("loaded", "fail:" + IKSdkErrorCode.NO_SCREEN_ID_AD.code), events)
    }

    @Test
    fun backupPoolFillsOnceAndServesTheShowAfterThePrimary() {
        val primary = sequential(IKAdUnitDto("inter/main", 1, 1, "inapp"))
        val backup = IKAdUnitDto("inter/backup", 5, 1, "inapp")
        loader.load(AdManager.scope, primary, recorder)
        await(1)
        // The backup unit loads into backupList, not adList, and reports "loaded".
        loader.loadAdUnit(1, RuntimeEnvironment.getApplication(), backup, recorder, "inter", AdManager.scope)
        await(2)
        // A second load of the same backup unit is refused with READY_CURRENT_AD while its ad is
        // still pooled, so backupList keeps a single entry.
        loader.loadAdUnit(1, RuntimeEnvironment.getApplication(), backup, recorder, "inter", AdManager.scope)
        await(3)
        assertEquals(listOf("loaded", "loaded", "fail:" + IKSdkErrorCode.READY_CURRENT_AD.code), events)
        assertEquals(listOf("inter/backup"), loader.backupList.map { it.unitId })
        // The primary pool's ad goes first although the backup's priority is higher.
        assertEquals("inter/main", loader.loadAd(8)?.unitId)
        // After the primary ad is taken, the next call falls back to the backup pool.
        assertEquals("inter/backup", loader.loadAd(8)?.unitId)
        // With both pools empty, loadAd returns null rather than throwing.
        assertNull(loader.loadAd(8))
    }
}
