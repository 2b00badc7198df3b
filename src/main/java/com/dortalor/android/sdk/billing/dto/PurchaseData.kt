package com.dortalor.android.sdk.billing.dto

import java.util.Date

/**
 * Fields of one Play purchase, read from its original JSON.
 */
data class PurchaseData(
    val orderId: String? = null,
    val packageName: String? = null,
    val productId: String? = null,
    val purchaseTime: Date? = null,
    val purchaseState: Int = 0,
    val developerPayload: String? = null,
    val purchaseToken: String? = null,
    val autoRenewing: Boolean = false
)
