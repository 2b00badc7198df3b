/*
 * Initializes the SDK and starts one interstitial load for each fetched ad id. It takes the
 * Activity from the context, or falls back to the first non-null one in
 * SdkBootstrap.pendingEvents. Without an Activity it marks DTECustomEvent as failed, reports
 * failure and loads nothing.
 */
package com.google.ik_sdk.initialization

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.ik_sdk.ads4.SdkBootstrap
import com.google.ik_sdk.common.InitStatus
import com.google.ik_sdk.common.fetchAdIds
import com.google.ik_sdk.interstitial.InterstitialLoader
import com.dortalor.android.sdk.mediation.admob.custom.dte.DTECustomEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SdkInitializer.initialize(
    context: Context,
    callback: InitializationCompleteCallback,
    adifyType: List<String>,
) {
    var activity: Activity? = context as? Activity
    if (activity == null) {
        // Fall back to the first known non-null activity
        activity = with(SdkBootstrap.pendingEvents) {
            // A LinkedHashMap keeps pendingEvents' iteration order and skips null values. For
            // example, entries (a→null, b→X, c→Y) give X.
            val map = LinkedHashMap<Any?, Activity>()
            for ((k, v) in this) {
                if (v != null) map.put(k, v)
            }
            map.values.firstOrNull()
        }
        if (activity == null) {
            DTECustomEvent.status = InitStatus.INITIALIZED_FAILURE
            callback.onInitializationFailed("not have activity")
            return
        }
    }
    val network = withContext(Dispatchers.Default) { adifyType.fetchAdIds() }
    // One interstitial load starts per fetched id; an empty list starts none.
    for (id in network) {
        InterstitialLoader.load(activity, id, NoOpAdListener())
    }
    // This is reached only when an Activity was found, and it runs after every load call has
    // returned.
    callback.onInitializationSucceeded()
}
