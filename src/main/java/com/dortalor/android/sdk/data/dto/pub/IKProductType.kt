package com.dortalor.android.sdk.data.dto.pub

/**
 * Play product types, with the value stored in the purchase caches.
 */
enum class IKProductType(val value: String) {
    INAPP("inapp"),
    SUBS("subscription")
}
