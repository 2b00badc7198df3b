/*
 * Runs cacheTempPurchase for the key on the IO dispatcher and suspends until it finishes.
 */
package com.google.ik_sdk.billing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun storageWriteTask(key: String) {
    withContext(Dispatchers.IO) {
        cacheTempPurchase(key)
    }
}
