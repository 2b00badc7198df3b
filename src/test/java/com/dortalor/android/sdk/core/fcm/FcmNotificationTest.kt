/*
 * Delivers an FCM RECEIVE intent to a subclass of BaseIkFirebaseMessagingService and checks the
 * notification the SDK posts under the fixed id 899896. The subclass decides the activity the tap
 * opens by overriding notificationActivity(). deliver reproduces the service's worker thread while
 * keeping the main looper idled, so work posted there runs. A message without a title posts no
 * notification.
 */
package com.dortalor.android.sdk.core.fcm

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.google.ik_sdk.ads4.SdkStartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.concurrent.thread

/**
 * An FCM message reaching the app's messaging service (a BaseIkFirebaseMessagingService, as the
 * app's FirebaseMessageReceiver is) becomes the SDK's notification, whose tap opens the activity
 * the service names (the app names its SplashActivity).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SdkStartTest.TestSdkApp::class)
class FcmNotificationTest {

    /**
     * An empty activity, used only as the class the notification's tap must open.
     */
    class AppStartActivity : Activity()

    class AppMessageReceiver : BaseIkFirebaseMessagingService() {
        override fun notificationActivity(): Class<*> = AppStartActivity::class.java
    }

    /** Delivers the intent the way the messaging service gets it: on its worker thread. */
    private fun deliver(service: AppMessageReceiver, intent: Intent) {
        // handleIntent runs on its own thread, as it does for the real service; the main looper is
        // idled until that thread ends.
        val worker = thread { service.handleIntent(intent) }
        while (worker.isAlive) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // One last idle runs anything the worker posted just before it ended.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun messageBecomesNotificationThatOpensTheAppStart() {
        val service = Robolectric.setupService(AppMessageReceiver::class.java)
        // The data extras use the same keys FCM uses for a notification's title, body and sender.
        val message = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("gcm.notification.title", "New wallpapers")
            .putExtra("gcm.notification.body", "Fresh anime wallpapers are in")
            .putExtra("from", "/topics/ikn_sdk_topic")

        deliver(service, message)

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).getNotification(899896)
        assertNotNull("the SDK posted its notification", notification)
        assertEquals("New wallpapers", shadowOf(notification).contentTitle)
        assertEquals("Fresh anime wallpapers are in", shadowOf(notification).contentText)
        assertEquals(IkmCoreFMService.CHANNEL_ID, notification.channelId)

        // savedIntent is the intent wrapped by the PendingIntent: it opens AppStartActivity with
        // the "ikn_fx" extra set to "ikn_vx".
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(AppStartActivity::class.java.name, tap.component?.className)
        assertEquals("ikn_vx", tap.getStringExtra("ikn_fx"))
    }

    @Test
    fun messageWithoutTitleGetsNoNotification() {
        val service = Robolectric.setupService(AppMessageReceiver::class.java)
        deliver(service, Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("gcm.notification.body", "no title"))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // With the title missing, nothing is posted under the id, not even with the body present.
        assertEquals(null, shadowOf(manager).getNotification(899896))
    }
}
