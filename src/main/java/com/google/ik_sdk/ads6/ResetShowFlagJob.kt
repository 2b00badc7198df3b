/*
 * Sets AppLovinHelper.initStarted back to false once a 30-second delay has passed.
 */
package com.google.ik_sdk.ads6

import kotlinx.coroutines.delay

internal suspend fun resetShowFlagJob() {
    delay(30000L)
    AppLovinHelper.initStarted.set(false)
}
