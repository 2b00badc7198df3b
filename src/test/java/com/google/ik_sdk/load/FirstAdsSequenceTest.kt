/*
 * Runs LoadSequenceJob on a background coroutine with a LoadChain whose listener records "loaded"
 * or a failure code, then checks which units ended up cached. reset clears AdManager's
 * interstitial config and the ad lists of the AD_MANAGER loader and the AdMob shower before and
 * after each test, because these are shared objects. run waits up to 15 s for the first event
 * while pumping the main looper. cached reads the unit ids held by both networks, so one assertion
 * covers every network the job could have loaded into.
 */
package com.google.ik_sdk.load

import android.app.Application
import android.os.Looper
import ad.widget.show.AppContextHolder
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.google.ik_sdk.listener.AdLoadListener2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The order of the first interstitials' load (load.LoadSequenceJob): today's local "inter" adapters
 * first, else the enabled "start" adapters of the interstitial config; nothing to load fails with
 * NO_DATA_TO_LOAD_AD.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirstAdsSequenceTest {
    private val events = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        reset()
    }

    @After
    fun tearDown() = reset()

    private fun reset() {
        AdManager.controller.adConfig = null
        AdManager.adManagerLoader().adList.clear()
        AdManager.admobShower()?.adList?.clear()
    }

    /**
     * Every adapter gets show priority 1 and one unit whose label matches the adapter's label.
     * enable = false marks an adapter that the job must skip.
     */
    private fun adapter(network: AdNetwork, label: String, unitId: String, enable: Boolean = true) =
        IKAdapterDto(network.value, label, enable, true, 1, null, arrayListOf(IKAdUnitDto(unitId, 1, 1, label)), null)

    private val chain = LoadChain(object : AdLoadListener2 {
        override fun onAdLoaded() {
            events.add("loaded")
        }

        override fun onAdLoadFail(error: IKAdError) {
            events.add("fail:" + error.code)
        }
    })

    private fun run(local: List<IKSdkDataOpLocalDto>?) {
        // GlobalScope on Dispatchers.Default keeps load() off the test thread, which must stay
        // free to idle the main looper.
        GlobalScope.launch(Dispatchers.Default) { LoadSequenceJob(chain, local).load() }
        val deadline = System.currentTimeMillis() + 15_000
        while (events.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Joins the AD_MANAGER loader's list and the AdMob shower's list, in that order, and keeps
     * only the unit ids.
     */
    private fun cached() = (AdManager.adManagerLoader().adList + AdManager.admobShower()!!.adList).map { it.unitId }

    @Test
    fun todaysLocalInterAdaptersLoadFirst() {
        AdManager.controller.adConfig = IKSdkInterDto(1).apply {
            adapters = arrayListOf(adapter(AdNetwork.AD_MOB, "start", "inter/start"))
        }
        // The local entry's date is today's date formatted as dd/MM/yyyy, so the job counts it as
        // today's entry.
        val today = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(System.currentTimeMillis())
        val local = IKSdkDataOpLocalDto(1, today).apply {
            label = "inter"
            adapters = arrayListOf(adapter(AdNetwork.AD_MANAGER, "inter", "/inter/today"))
        }
        run(listOf(local))
        // Only the local AD_MANAGER unit is cached, so the config's "start" AdMob unit was not
        // loaded.
        assertEquals(listOf("loaded"), events)
        assertEquals(listOf("/inter/today"), cached())
    }

    @Test
    fun withoutTodaysAdaptersTheConfigsStartAdaptersLoad() {
        AdManager.controller.adConfig = IKSdkInterDto(1).apply {
            adapters = arrayListOf(
                adapter(AdNetwork.AD_MOB, "inapp", "inter/inapp"),
                adapter(AdNetwork.AD_MOB, "start", "inter/start"),
                adapter(AdNetwork.AD_MANAGER, "start", "/inter/off", enable = false)
            )
        }
        // A past date marks this local entry as not today's, so its adapters are passed over.
        val stale = IKSdkDataOpLocalDto(1, "01/01/2000").apply {
            label = "inter"
            adapters = arrayListOf(adapter(AdNetwork.AD_MANAGER, "inter", "/inter/old"))
        }
        run(listOf(stale))
        assertEquals(listOf("loaded"), events)
        // Of the three config adapters, the "inapp" one has the wrong label and the disabled
        // "start" one is skipped, which leaves only "inter/start".
        assertEquals(listOf("inter/start"), cached())
    }

    @Test
    fun noStartAdapterFailsWithNoData() {
        AdManager.controller.adConfig = IKSdkInterDto(1).apply {
            adapters = arrayListOf(adapter(AdNetwork.AD_MOB, "inapp", "inter/inapp"))
        }
        // A null local list, together with a config that has no "start" adapter, leaves the job
        // nothing to load.
        run(null)
        assertEquals(listOf("fail:" + IKSdkErrorCode.NO_DATA_TO_LOAD_AD.code), events)
        assertEquals(emptyList<String>(), cached())
    }
}
