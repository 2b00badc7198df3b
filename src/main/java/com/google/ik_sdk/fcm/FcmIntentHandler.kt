/*
 * Handles an incoming push intent by trying to extract a payload and recording a receive event. It
 * then runs fcmNotificationJob on the default dispatcher with a flag passed by reference, so the
 * job can switch it off.
 */
package com.google.ik_sdk.fcm

import android.content.Intent
import com.google.ik_sdk.threshold.AdTracker
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FcmIntentHandler(
    private val intent: Intent,
    private val service: IkmCoreFMService
) {
    suspend fun handle() {
        val extras = intent.extras ?: return

        // A failed extraction is swallowed and passed on as null.
        val oldInterface = try {
            service.extractPayload(extras)
        } catch (e: Exception) {
            null
        }

        AdTracker.trackEvent("ikn_f_tr", "act" to "receive")

        val autoTrigger = Ref.BooleanRef().apply { element = true }
        withContext(Dispatchers.Default) {
            fcmNotificationJob(oldInterface, service, autoTrigger, extras)
        }
        // Normal handling runs only if the job left the flag set
        if (autoTrigger.element) {
            service.processIntent(intent)
            AdTracker.trackEvent("ikn_f_tr", "act" to "normal")
        }
    }
}
