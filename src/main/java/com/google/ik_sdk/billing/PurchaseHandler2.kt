/*
 * Verifies one completed purchase, stores it in the subscription or in-app cache by its resolved
 * type, and notifies the listener. Each handled outcome ends by passing null to updateSavedKey,
 * replacing the key ProductPurchaseLauncher set.
 */
package com.google.ik_sdk.billing

import ad.widget.show.BillingProcess
import com.android.billingclient.api.Purchase
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import org.json.JSONObject

internal suspend fun PurchaseHandler2(p: Purchase, handler: BillingProcess) {
    val json = p.originalJson
    val signature = p.signature
    try {
        val jsonObject = JSONObject(json)
        // A missing productId or malformed JSON throws and is reported as
        // BILLING_ERROR_OTHER_ERROR by the outer catch.
        val id = jsonObject.getString("productId")
        if (!handler.isValidSignature(id, json, signature)) {
            handler.reportError(IKSdkBillingErrorCode.BILLING_ERROR_INVALID_SIGNATURE, null)
        } else {
            val type = resolvePurchaseType(handler, jsonObject)
            try {
                val store = if (type == "subs") handler.subsStore else handler.inAppStore
                // Invalidation and the add are separate jobs; both take the store mutex, so they
                // never edit the map at the same time.
                CoroutineLauncher.launch(store.scope) {
                    CacheInvalidator(store)
                }
                CoroutineLauncher.launch(store.scope) {
                    PurchaseAddJob(store, id, json, signature, type)
                }

                if (handler.eventListener != null)
                    handler.onPurchaseSuccess(id, PurchaseInfo(json, signature, type), null)
            } catch (e: Exception) {
                handler.reportError(IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR, e)
            }
        }
    } catch (e: Exception) {
        handler.reportError(IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR, e)
    }
    // Runs after an invalid signature, a success or any caught Exception.
    handler.updateSavedKey(null)
}
