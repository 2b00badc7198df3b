package com.dortalor.android.sdk.data.dto.sdk

/**
 * The SDK's billing error codes, each with the message reported to the billing listeners.
 */
enum class IKSdkBillingErrorCode(val code: Int, val message: String) {
    BILLING_CONTEXT_NOT_VALID(2001, "Context is not valid for billing"),
    BILLING_ERROR_OTHER_ERROR(2002, "Billing error"),
    BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE(2003, "Failed to initialize purchase"),
    BILLING_PRODUCT_NOT_FOUND(2004, "Product not found"),
    BILLING_ERROR_INVALID_SIGNATURE(2005, "Invalid purchase signature")
}
