/*
 * Registers every id that AdIdsFetcher returns with Amazon AdRegistration, and runs the fetch on
 * the default dispatcher.
 */
package com.google.ik_sdk.amazon

import android.content.Context
import com.amazon.device.ads.AdRegistration
import com.google.ik_sdk.params.AdIdsFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AdRegistrationInitializer(
    private val bannerApsId: List<String>,
    private val context: Context
) {
    suspend fun initialize() {
        val key = withContext(Dispatchers.Default) { AdIdsFetcher.fetch(bannerApsId) }
        key.forEach { id -> AdRegistration.getInstance(id, context) }
    }
}
