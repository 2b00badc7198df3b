/*
 * Loads remote config for the given context on the IO dispatcher, suspending the caller until
 * done.
 */
package com.google.ik_sdk.ads3

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContextInitJob(private val context: Context) {
    suspend fun run() {
        withContext(Dispatchers.IO) { RemoteConfigManager.loadConfig(context) }
    }
}
