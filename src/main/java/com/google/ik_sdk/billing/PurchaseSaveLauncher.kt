/*
 * Runs PurchaseSaveAction on the IO dispatcher, so its preference writes happen off the caller's
 * thread.
 */
package com.google.ik_sdk.billing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PurchaseSaveLauncher(
    private val purchaseCache: PreferenceStore
) {
    suspend fun run() = withContext(Dispatchers.IO) {
        PurchaseSaveAction(purchaseCache).run()
    }
}
