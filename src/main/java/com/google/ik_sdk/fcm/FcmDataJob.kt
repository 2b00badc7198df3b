package com.google.ik_sdk.fcm

import android.os.Bundle
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService

/**
 * Inner coroutine job: show the FCM notification without an image.
 */
internal suspend fun fcmDataJob(
    service: IkmCoreFMService,
    data: Map<String, String>,
    extras: Bundle,
) {
    // A null bitmap shows the notification without an image.
    IkmCoreFMService.showNotification(service, data, null, extras)
}
