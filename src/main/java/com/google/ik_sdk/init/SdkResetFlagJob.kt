package com.google.ik_sdk.init

import kotlinx.coroutines.delay

/**
 * Coroutine job: wait 30 s then reset [SdkInitializer.initStarted].
 */
internal suspend fun resetSdkFlag() {
    // Holding the flag for 30 s after an init attempt blocks a second attempt during that window;
    // after it a new init call may proceed unless initialized is set.
    delay(30_000L)
    SdkInitializer.initStarted.set(false)
}
