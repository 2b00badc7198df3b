/*
 * Logs a start event for the default XML custom cache, then loads that cache on the Default
 * dispatcher, suspending until it finishes.
 */
package com.google.ik_sdk.ads3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun processDefaultXmlCache() {
    RemoteConfigManager.reportRemoteEvent(
        "getDefaultXmlCustomCache", StartMessage.INSTANCE
    )
    withContext(Dispatchers.Default) {
        loadDefaultXmlCache()
    }
}
