/*
 * Extends the SDK messaging service so that each new messaging token, after the base handling, is
 * passed to Adjust and then reported through ThresholdEventSender.
 */
package com.dortalor.android.sdk.core.fcm

import com.adjust.sdk.Adjust
import com.google.ik_sdk.threshold.AdjustPushTokenMessage
import com.google.ik_sdk.threshold.ThresholdEventSender

/**
 * The messaging service an app extends (declared in its manifest): it names the activity that
 * notifications open (notificationActivity()) and gets the SDK's message handling from
 * IkmCoreFMService. A new messaging token is handed to Adjust for its push tracking.
 */
abstract class BaseIkFirebaseMessagingService : IkmCoreFMService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // runCatching keeps an Adjust failure from stopping the report on the next line.
        runCatching { Adjust.setPushToken(token, applicationContext) }
        ThresholdEventSender.send("BaseIkFirebaseMessagingService", 3, AdjustPushTokenMessage(token))
    }
}
