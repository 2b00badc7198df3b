/*
 * Routes every incoming message intent through FcmIntentHandler and blocks the service's worker
 * thread until that handler finishes. processIntent exposes Firebase's own handling, which the
 * handleIntent override would otherwise hide. The companion holds the notification path:
 * prepareNotification creates the channel, extractPayload builds the data map on a background
 * dispatcher, and showNotification builds the notification and posts it on the main thread. A
 * scope that lives as long as the service is reachable through getServiceScope and is cancelled in
 * onDestroy, so work launched in it must tolerate cancellation.
 */
package com.dortalor.android.sdk.core.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.NotificationParams
import com.google.ik_sdk.ads4.NotificationIcons
import com.google.ik_sdk.fcm.FcmIntentHandler
import com.google.ik_sdk.fcm.NotificationDataBuilder
import com.google.ik_sdk.fcm.NotificationPostCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * The SDK's messaging service. Each incoming message intent goes first through the SDK's own
 * notification (FcmIntentHandler); Firebase's normal handling (and so onMessageReceived) follows
 * unless the SDK took the message over. A tap on the SDK's notification opens the activity that
 * notificationActivity() names.
 */
abstract class IkmCoreFMService : FirebaseMessagingService() {

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings, and Dispatchers.Default
     * keeps launched work off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The activity that a tap on a notification opens. */
    abstract fun notificationActivity(): Class<*>

    /** Handles one message intent; runs on the messaging service's worker thread. */
    open fun handleMessageIntent(intent: Intent) {
        // runBlocking holds the calling thread until the handler's suspend work completes, so the
        // intent is fully handled before handleIntent returns.
        runBlocking { FcmIntentHandler(intent, this@IkmCoreFMService).handle() }
    }

    /**
     * Overriding handleIntent replaces Firebase's dispatch entirely; Firebase's handling runs only
     * if something calls processIntent.
     */
    override fun handleIntent(intent: Intent) {
        handleMessageIntent(intent)
    }

    /** Firebase's own handling of the message intent. */
    fun processIntent(intent: Intent) {
        // super reaches FirebaseMessagingService.handleIntent directly, bypassing the override
        // above.
        super.handleIntent(intent)
    }

    /** The SDK's notification data read from the message extras (title, body, image, tracking). */
    @Suppress("UNCHECKED_CAST")
    suspend fun extractPayload(extras: Bundle): Map<String, String>? =
        withContext(Dispatchers.Default, NotificationDataBuilder(extras, null) as suspend CoroutineScope.() -> Map<String, String>?)

    override fun onDestroy() {
        // Cancels the scope before the base teardown, so coroutines started through
        // getServiceScope stop with the service.
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val CHANNEL_ID = "ikn_notification"
        private const val CHANNEL_NAME = "Notifications"

        /**
         * Exposes the private scope to static callers that hold only the service.
         */
        @JvmStatic
        fun getServiceScope(service: IkmCoreFMService): CoroutineScope = service.scope

        /** Creates the notification channel the SDK's notifications are posted on. */
        @JvmStatic
        fun prepareNotification(service: IkmCoreFMService) {
            // Channels exist only from API 26; on older versions NotificationCompat ignores the
            // channel id, so nothing needs creating.
            if (Build.VERSION.SDK_INT >= 26) {
                val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
                // The lookup skips creation when the channel already exists, so calling this for
                // every message adds only a query.
                if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                    manager.createNotificationChannel(
                        NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
                    )
                }
            }
        }

        /**
         * Posts the notification for [data] ("ikn_title", "ikn_des"), with [bitmap] as its picture
         * when there is one. Its tap opens notificationActivity() with the message extras and the
         * notification-open marker that the SDK's activity callbacks track.
         */
        @JvmStatic
        suspend fun showNotification(service: IkmCoreFMService, data: Map<String, String>?, bitmap: Bitmap?, extras: Bundle?) {
            // Null data means the message carries no SDK notification, so nothing is posted.
            val message = data ?: return
            // A missing notification manager ends the call quietly instead of throwing.
            val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
            val intent = Intent(service, service.notificationActivity()).apply {
                extras?.let { putExtras(it) }
                putExtra("ikn_fx", "ikn_vx")
                // NEW_TASK is needed to start an activity from a service context; CLEAR_TOP reuses
                // an existing instance of the activity by clearing the activities above it.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            // Request code 0 and the same target activity make every call resolve to one
            // PendingIntent; FLAG_UPDATE_CURRENT replaces its extras with this message's, and
            // FLAG_IMMUTABLE keeps other apps from changing it.
            val contentIntent = PendingIntent.getActivity(
                service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // extras ?: Bundle() gives the icon lookup an empty params object when the message has
            // no extras.
            val builder = NotificationCompat.Builder(service, CHANNEL_ID)
                .setSmallIcon(NotificationIcons.resolveNotificationIcon(NotificationParams(extras ?: Bundle()), service))
                .setContentTitle(message["ikn_title"])
                .setContentText(message["ikn_des"])
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(contentIntent)
            // Without a bitmap the notification stays a plain title and text.
            if (bitmap != null) {
                builder.setLargeIcon(bitmap)
                    .setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
            }
            // Posting is handed to NotificationPostCoroutine on the main dispatcher, and this call
            // suspends until it finishes.
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main, NotificationPostCoroutine(manager, builder, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
