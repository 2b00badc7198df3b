package com.google.ik_sdk.fcm

import android.graphics.Bitmap
import android.os.Bundle
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService

/**
 * Inner coroutine job: show the FCM notification with the loaded [bitmap].
 */
internal suspend fun fcmImageJob(
    service: IkmCoreFMService,
    data: Map<String, String>,
    bitmap: Bitmap?,
    extras: Bundle,
) {
    // The bitmap may be null, in which case the notification shows no image.
    IkmCoreFMService.showNotification(service, data, bitmap, extras)
}
