package com.google.ik_sdk.ads5

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.dortalor.android.sdk.R
import com.dortalor.android.sdk.activity.IkmOpenAdActivity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import ad.widget.show.AdLoader2
import ad.widget.show.AdCallback
import com.google.ik_sdk.database.ConfigRepository
import com.google.ik_sdk.database.CustomNclReplaceAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import livewallpaper.wallpapers.animewallpaper.AppStart
import livewallpaper.wallpapers.animewallpaper.forgetTheSdkStart
import livewallpaper.wallpapers.animewallpaper.StartScreenCode.LanguageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The open ad's failed show from the app's start: the user leaves the app and comes back, the
 * open config's AdMob unit gets no fill, so the open-ad manager's show fails; with the custom open
 * ad ("ik_native_ct_op") configured the SDK's own open screen stands in, and when the user
 * continues from it the app's resume listener goes on.
 */
@RunWith(RobolectricTestRunner::class)
class OpenAdCustomScreenTest {

    @After
    fun tearDown() {
        System.clearProperty("gma.standin.noFill")
        AppOpenAd2.controller.adConfig = null
        AppOpenAd2.isShowing = false
        IkmOpenAdActivity.adListener = null
        customOpenAd(emptyList())
        AppStart.closeScreens()
        forgetTheSdkStart()
    }

    @Suppress("UNCHECKED_CAST")
    private fun customOpenAd(details: List<IKSdkCustomNCLDetailDto>) {
        runBlocking(Dispatchers.IO, CustomNclReplaceAction(IKSdkCustomNCLDto(0, "custom", details),
            ConfigRepository.getInstance(), null) as suspend CoroutineScope.() -> Any?)
    }

    private fun pendingPath(context: Context): String? =
        context.getSharedPreferences("PendingPath", Context.MODE_PRIVATE).getString("PendingPath", null)

    /**
     * Starts the app (the SDK's stored configs come with it; the custom open ad is then [custom],
     * the app's ad listener [appListener] when given), then the user leaves it and comes back; the
     * looper runs until [done] or 10 s.
     */
    private fun resumeTheApp(app: Application, custom: List<IKSdkCustomNCLDetailDto>, appListener: AdCallback? = null,
                             done: () -> Boolean) {
        AppStart.open(LanguageActivity::class.java, AppStart.fromLauncher(app))
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS)
        customOpenAd(custom)
        appListener?.let { AdLoader2.setAdListener(it) }
        AppOpenAd2.controller.adConfig = IKSdkOpenDto(1).apply {
            adapters = arrayListOf(IKAdapterDto(AdNetwork.AD_MOB.value, "inapp", true, false, 1, null,
                arrayListOf(IKAdUnitDto("ca-app-pub-open/resume", 1, 1, "inapp")), null))
        }
        System.setProperty("gma.standin.noFill", "true")
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        if (process.currentState.isAtLeast(Lifecycle.State.STARTED)) process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun failedOpenAdShowsTheSdksOwnOpenScreenAndTheAppGoesOnAfterIt() {
        val app = RuntimeEnvironment.getApplication()
        resumeTheApp(app, listOf(IKSdkCustomNCLDetailDto("ik_native_ct_op", 4_000L, 4_000L))) { IkmOpenAdActivity.adListener != null }

        val started = shadowOf(app).nextStartedActivity
        assertEquals(IkmOpenAdActivity::class.java.name, started.component?.className)
        val controller = Robolectric.buildActivity(IkmOpenAdActivity::class.java, started).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4_500))
        assertNull(pendingPath(app))
        controller.get().findViewById<android.view.View>(R.id.open_ad_continue)!!.performClick()
        controller.pause().stop().destroy()

        assertEquals("Background", pendingPath(app))
        assertFalse(AppOpenAd2.isShowing)
    }

    @Test
    fun withoutTheCustomOpenAdTheFailureGoesToTheApp() {
        val app = RuntimeEnvironment.getApplication()
        val heard = mutableListOf<String>()
        resumeTheApp(app, emptyList(), object : AdCallback {
            override fun onAdLoaded() {}
            override fun onAdShowed() { heard += "showed" }
            override fun onAdFailed() { heard += "failed" }
            override fun onAdsShowTimeout() {}
            override fun onAdDismiss() { heard += "dismiss" }
        }) { "failed" in heard }

        assertEquals(listOf("failed"), heard.take(1))
        assertNull(IkmOpenAdActivity.adListener)
        assertNull(pendingPath(app))
        assertFalse(AppOpenAd2.isShowing)
    }
}
