/*
 * There are two product kinds: one-time in-app purchases and subscriptions.
 */
package com.dortalor.android.sdk.data.dto.pub

/**
 * Play product types, with the value BillingClient.ProductType uses.
 */
enum class IKProductType(val value: String) {
    INAPP("inapp"),
    SUBS("subs")
}
