/*
 * Handles a finished purchase: it starts storageWriteTask through CoroutineLauncher in scope,
 * logs, then runs an IAP check answered by PurchaseResultHandler2.
 */
package com.google.ik_sdk.billing

import com.google.ik_sdk.ads4.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope

class ProductPurchasedHandler(
    val scope: CoroutineScope,
    val host: AnalyticsTracker,
    val productId: String
) {
    suspend fun handle() {
        CoroutineLauncher.launch(scope) { storageWriteTask(productId) }

        host.showLogD("whenProductPurchased", CheckIapStartLog.INSTANCE)

        host.checkIAPSuspend(PurchaseResultHandler2(host))
    }
}
