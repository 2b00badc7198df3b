package com.google.ik_sdk.ads4

import ad.widget.show.AppContextHolder
import ad.widget.show.IapConfig
import android.app.Activity
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import org.robolectric.RuntimeEnvironment
import com.google.ik_sdk.ads3.SdkApplication
import com.google.ik_sdk.h.BillPrefs
import com.google.ik_sdk.h.PrefsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The SDK starts from the Application's onCreate (an SdkApplication, as the app's is): SdkBootstrap
 * runs to its end and its activity callbacks then see the app's activities.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SdkStartTest.TestSdkApp::class)
class SdkStartTest {

    class TestSdkApp : SdkApplication() {
        override fun configIAPData(): IapConfig = object : IapConfig {
            override fun isIapEnabled() = false
            override fun getNonConsumableIds() = ArrayList<String>()
            override fun getConsumableIds() = ArrayList<String>()
            override fun getSubscriptionIds() = ArrayList<String>()
            override fun getOtherProductIds() = ArrayList<String>()
        }

        override fun enableRewardAd() = true
    }

    @Test
    fun sdkStartsFromTheApplication() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(Looper.getMainLooper()).idle()

        // SdkBootstrap.initSdk ran: the context holder, both SDK preference files, the native
        // store's no-value state (its library is not here) and the user properties step at its end.
        assertEquals(app, AppContextHolder.getContext())
        assertNotNull(PrefsStore.prefs)
        assertNotNull(BillPrefs.prefs)
        assertEquals(false, com.dortalor.android.sdk.core.SDKDataHolder.isNativeLoaded)

        // The SDK's activity callbacks are registered: a started activity is recorded, and the
        // first one starts the ads config with the app's reward switch.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(SdkBootstrap.pendingEvents.containsValue(activity))
        assertTrue(DeviceInfoProvider.adsConfigInitialized)
        assertTrue(ad.widget.show.AdLoader2.isRewardEnabled)
        assertTrue(ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED))
    }
}
