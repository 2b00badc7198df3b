/*
 * Does nothing when AppContextHolder has no context yet. Otherwise it hands that context to
 * BillingConfig's refreshNetworkType.
 */
package com.google.ik_sdk.startup

import ad.widget.show.AppContextHolder
import ad.widget.show.BillingConfig

/**
 * The start job the SDK's Application runs after the SDK start: it reads the network the app
 * starts on, which marks the SDK ready when there is one.
 */
object StartupTask {
    suspend fun run() {
        val context = AppContextHolder.getContext() ?: return
        BillingConfig.INSTANCE.refreshNetworkType(context)
    }
}
