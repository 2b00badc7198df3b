package com.google.ik_sdk.splash

import ad.widget.show.AdLoader2
import ad.widget.show.BooleanHolder
import ad.widget.show.JobHolder
import kotlinx.coroutines.delay

class CmpFormRequester(
    private val flagRef: BooleanHolder,
    private val callbackRef: JobHolder
) {
    suspend fun invoke() {
        // Waits 7 seconds; if the flag is still false, the consent form is treated as not
        // resolved.
        delay(7000L)
        AdLoader2.log(AdLoader2.instance, "requestCMPForm", CmpCheckTimeout(flagRef))
        if (!flagRef.value) {
            (callbackRef.value as? Function1<Boolean, Unit>)?.invoke(false)
            callbackRef.value = null
        }
    }
}
