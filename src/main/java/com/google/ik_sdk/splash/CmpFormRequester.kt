/*
 * After seven seconds, logs a timeout check and, if the shared flag is still false, calls the
 * stored callback with false.
 */
package com.google.ik_sdk.splash

import ad.widget.show.AdLoader2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class CmpFormRequester(
    private val flagRef: Ref.BooleanRef,
    private val callbackRef: Ref.ObjectRef<Any?>
) {
    suspend fun invoke() {
        delay(7000L)
        AdLoader2.log(AdLoader2.instance, "requestCMPForm", CmpCheckTimeout(flagRef))
        if (!flagRef.element) {
            (callbackRef.element as? Function1<Boolean, Unit>)?.invoke(false)
            // Clearing the shared reference means no later holder of it can call the callback
            // again.
            callbackRef.element = null
        }
    }
}
