/*
 * Reacts to a purchase result. On OK, each purchase goes to handlePurchase and nothing is
 * reported. On ITEM_ALREADY_OWNED, the token is cleared or re-saved before reporting. Every other
 * code goes straight to reportError.
 */
package com.google.ik_sdk.billing

import android.text.TextUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import ad.widget.show.BillingProcess

class PurchaseResultHandler(
    val billingResult: BillingResult,
    val purchases: List<Purchase>?,
    val process: BillingProcess
) {

    suspend fun handle() {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                purchases?.forEach { purchase ->
                    process.handlePurchase(purchase)
                }
                // Returning here is what keeps a successful result out of reportError.
                return
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                val mToken = process.fetchToken()
                if (TextUtils.isEmpty(mToken)) {
                    process.updateToken(null)
                } else {
                    // second ':'-separated part, trailing empty parts dropped
                    val mToken2 = mToken!!.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray().getOrNull(1) ?: ""
                    // A token "a:b:c" saves "b", while "a" or "a:" saves an empty string, because
                    // getOrNull(1) finds no second part.
                    process.saveToken(mToken2, null)
                    process.restoreSubscriptions(null)
                }
            }
            else -> {}
        }
        // ITEM_ALREADY_OWNED also reaches this line after its token handling, so it is still
        // reported as an error.
        process.reportError(process.toBillingErrorCode(billingResult.responseCode), Throwable(billingResult.debugMessage))
    }
}
