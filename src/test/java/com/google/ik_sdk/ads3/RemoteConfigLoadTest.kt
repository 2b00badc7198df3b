package com.google.ik_sdk.ads3

import ad.widget.show.BaseSdkApplication
import ad.widget.show.IapConfig
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dortalor.android.sdk.data.db.IKSdkRoomDB
import com.google.ik_sdk.database.ConfigRepository
import com.google.ik_sdk.h.PrefsStore
import com.google.ik_sdk.h.SuspendPrefs
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * The SDK's config start from the Application (a BaseSdkApplication, as the app's is): the default
 * config, then a Remote Config fetch whose values the config loaders write to the SDK database and
 * the SDK preferences.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RemoteConfigLoadTest.TestSdkApp::class)
class RemoteConfigLoadTest {

    class TestSdkApp : BaseSdkApplication() {
        override fun configIAPData(): IapConfig = object : IapConfig {
            override fun isIapEnabled() = false
            override fun getNonConsumableIds() = ArrayList<String>()
            override fun getConsumableIds() = ArrayList<String>()
            override fun getSubscriptionIds() = ArrayList<String>()
            override fun getOtherProductIds() = ArrayList<String>()
        }

        override fun enableRewardAd() = false
    }

    companion object {
        private val configFile: File = File.createTempFile("remote-config", ".json").apply {
            deleteOnExit()
            writeText(
                """
                {
                  "purchase_user_ignore": "[{\"orderId\":\"GPA.3344-5566\",\"endDate\":\"2027-01-31\"}]",
                  "max_mediation_config": "{\"max_unit\":\"banner\"}",
                  "app_theme_flag": "dark"
                }
                """.trimIndent()
            )
            // Read by the Remote Config stand-in when the SDK fetches.
            System.setProperty(FirebaseRemoteConfig.CONFIG_FILE_PROPERTY, absolutePath)
        }

        // What earlier tests' SDK starts left in this process: their database (closed when they
        // ended) and their fetch time, which would hold this start's fetched config back. The
        // first class in a fresh sandbox has neither, nor yet the main looper that the manager's
        // scope needs, so the manager is left untouched there.
        @JvmStatic
        @BeforeClass
        fun forgetEarlierStarts() {
            IKSdkRoomDB.instance = null
            ConfigRepository.instance = null
            if (Looper.getMainLooper() != null) RemoteConfigManager.fetchTime = 0L
        }

        @JvmStatic
        @AfterClass
        fun clearConfigFile() {
            System.clearProperty(FirebaseRemoteConfig.CONFIG_FILE_PROPERTY)
        }
    }

    private fun waitFor(check: () -> Boolean): Boolean {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return true
            Thread.sleep(50)
        }
        return false
    }

    @Test
    fun fetchedConfigReachesTheSdkDatabase() {
        assertTrue(configFile.exists())

        // purchase_user_ignore: parsed and stored in the user-billing table.
        // Room refuses the main thread, so the rows are read on IO.
        fun rows() = runBlocking(Dispatchers.IO) { ConfigRepository.getInstance()?.commonFileDao?.getAllUserBilling().orEmpty() }
        assertTrue("user billing rows written from the fetched config", waitFor { rows().isNotEmpty() })
        val rows = rows()
        assertEquals("GPA.3344-5566", rows.single().orderId)
        assertEquals("2027-01-31", rows.single().endDate)

        // max_mediation_config goes to the SDK preferences; a key that is not the SDK's own is kept
        // among the extras handed to the app.
        assertTrue(waitFor { PrefsStore.prefs?.getString("aws_mediation_config", null) != null })
        assertEquals("{\"max_unit\":\"banner\"}", PrefsStore.prefs!!.getString("aws_mediation_config", null))
        assertTrue(waitFor { RemoteConfigManager.extras.containsKey("app_theme_flag") })
        assertEquals("dark", RemoteConfigManager.extras["app_theme_flag"].toString())
    }

    @Test
    fun aUserTypeWithoutItsOwnInterConfigGetsTheSharedOne() {
        val defaults = JSONObject().put("prod_data_inter", "{\"label\":\"shared\",\"data\":[{\"screenName\":\"home\",\"enable\":true}]}")
        runBlocking {
            SuspendPrefs.putStringAsync("iksdk_user_property_type", "tier_gold")
            LoadProdInterData(defaults).load()
        }
        val home = runBlocking(Dispatchers.IO) { ConfigRepository.getInstance()?.getProdInterDetail("home") }
        assertEquals(true, home?.enable)
    }

    @Test
    fun aFailingCallbackLeavesTheLaterOnesTold() {
        val told = mutableListOf<Task<Boolean>>()
        val failing = object : ad.widget.show.RemoteConfigCallback {
            override fun onComplete(task: Task<Boolean>) = throw IllegalStateException("callback failed")
        }
        val later = object : ad.widget.show.RemoteConfigCallback {
            override fun onComplete(task: Task<Boolean>) {
                told += task
            }
        }
        ad.widget.show.RemoteConfigManager.addCallback(failing)
        ad.widget.show.RemoteConfigManager.addCallback(later)
        try {
            runBlocking { ad.widget.show.RemoteConfigManager.fetchRemoteConfig() }
            assertTrue("the later callback told of the fetch", waitFor { told.isNotEmpty() })
        } finally {
            ad.widget.show.RemoteConfigManager.removeCallback(failing)
            ad.widget.show.RemoteConfigManager.removeCallback(later)
        }
    }
}
