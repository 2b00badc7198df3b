/*
 * Clears BillingHelper's initializing flag twenty seconds after being called.
 */
package com.google.ik_sdk.billing

import ad.widget.show.BillingHelper
import kotlinx.coroutines.delay

internal suspend fun initDelayTask() {
    delay(20000L)
    BillingHelper.INSTANCE.mIsInitializing = false
}
