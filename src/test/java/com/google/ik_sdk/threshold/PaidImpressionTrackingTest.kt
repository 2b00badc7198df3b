/*
 * Checks what AdTracker.trackPaidImpression hands to Firebase Analytics. It does this by replacing
 * FirebaseAnalytics.logEvent with a shadow that records each event name and its Bundle, in call
 * order. The shadow only takes effect because the Config instruments the analytics package. Each
 * test first clears the recorded list and the NotificationIcons.isShowingAd flag, since both are
 * statics shared by the whole run, and the flag decides which impression event name is logged.
 */
package com.google.ik_sdk.threshold

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.ik_sdk.ads4.NotificationIcons
import com.google.ik_sdk.ads4.SdkStartTest
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * A paid ad impression tracked by the SDK reaches Firebase Analytics: the impression events and
 * the revenue event with the ad type.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = SdkStartTest.TestSdkApp::class,
    shadows = [PaidImpressionTrackingTest.AnalyticsRecorder::class],
    instrumentedPackages = ["com.google.firebase.analytics"]
)
class PaidImpressionTrackingTest {

    /** Records what reaches FirebaseAnalytics.logEvent. */
    @Implements(FirebaseAnalytics::class)
    class AnalyticsRecorder {
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            // The list sits in the companion object, so every FirebaseAnalytics instance the
            // tracker uses records into the same list.
            logged += name to params
        }

        companion object {
            val logged = mutableListOf<Pair<String, Bundle?>>()
        }
    }

    @Before
    fun clear() {
        AnalyticsRecorder.logged.clear()
        NotificationIcons.isShowingAd = false
    }

    @Test
    fun paidImpressionReachesAnalytics() {
        // The value 0.0025, the currency USD, the format inter and the placement string are the
        // values read back from the first event's Bundle below.
        AdTracker.trackPaidImpression(0.0025, "admob", "USD", "ca-app-pub-test/inter", "AdMob", "inter", "uuid-1", "mainscr_trendingtab_click")

        val names = AnalyticsRecorder.logged.map { it.first }
        // Exactly three events, in this order: logged[0] carries the impression parameters and
        // logged[2] the revenue ones.
        assertEquals(listOf("paid_ad_impression", "paid_ad_impression_all", "ad_revenue"), names)
        val impression = AnalyticsRecorder.logged[0].second!!
        assertEquals(0.0025, impression.getDouble(FirebaseAnalytics.Param.VALUE), 1e-9)
        assertEquals("USD", impression.getString(FirebaseAnalytics.Param.CURRENCY))
        assertEquals("inter", impression.getString(FirebaseAnalytics.Param.AD_FORMAT))
        assertEquals("mainscr_trendingtab_click", impression.getString("placement"))
        // The revenue event turns the format inter into the ad type interstitial.
        assertEquals("interstitial", AnalyticsRecorder.logged[2].second!!.getString("ad_type"))
    }

    @Test
    fun impressionWhileNotificationOpenIsCountedAsCustom() {
        // An app opened from the SDK's notification has an ad flagged as showing.
        NotificationIcons.isShowingAd = true
        // Currency is null here, which the revenue event replaces with USD.
        AdTracker.trackPaidImpression(0.01, "admob", null, "unit", "AdMob", "native_banner", "uuid-2", "home")

        val names = AnalyticsRecorder.logged.map { it.first }
        assertEquals(listOf("paid_ad_impression_custom", "paid_ad_impression_all", "ad_revenue"), names)
        // The revenue event falls back to USD and maps native_banner to native.
        assertEquals("USD", AnalyticsRecorder.logged[2].second!!.getString(FirebaseAnalytics.Param.CURRENCY))
        assertEquals("native", AnalyticsRecorder.logged[2].second!!.getString("ad_type"))
    }
}
