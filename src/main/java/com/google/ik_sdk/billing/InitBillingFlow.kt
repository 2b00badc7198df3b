/*
 * Runs billing startup and marks the process initialized. If checkSetup returns false, it clears
 * the token before that and restores purchase history afterwards, then notifies the listener.
 */
package com.google.ik_sdk.billing

import ad.widget.show.BillingProcess

class InitBillingFlow(
    val billingProcess: BillingProcess
) {
    suspend fun start() {
        val isReady = billingProcess.checkSetup()
        if (!isReady) {
            billingProcess.updateToken(null)
        }
        billingProcess.setInitialized(true)
        // History restore runs only after setInitialized(true), and its listener event comes
        // before onBillingInitialized.
        if (!isReady) {
            billingProcess.restorePurchaseHistory()
            if (billingProcess.eventListener() != null) {
                billingProcess.eventListener()?.onPurchaseHistoryRestored()
            }
        }
        if (billingProcess.eventListener() != null) {
            billingProcess.eventListener()?.onBillingInitialized()
        }
    }
}
