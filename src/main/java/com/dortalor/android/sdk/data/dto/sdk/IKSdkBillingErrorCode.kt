/*
 * Gives each billing failure a fixed code and a readable message, and turns a raw BillingClient
 * response code into one of these entries.
 */
package com.dortalor.android.sdk.data.dto.sdk

/**
 * Billing error codes of the SDK. The first group mirrors the Play Billing response codes (code is
 * the BillingClient response code); the second group is raised by the SDK itself.
 */
enum class IKSdkBillingErrorCode(val code: Int, val message: String) {
    /**
     * The negative codes follow the BillingClient values for timeout, unsupported feature and
     * disconnection.
     */
    BILLING_ERROR_SERVICE_TIMEOUT(-3, "The request has reached the maximum timeout"),
    BILLING_ERROR_FEATURE_NOT_SUPPORTED(-2, "The requested feature is not supported by the Play Store"),
    BILLING_ERROR_SERVICE_DISCONNECTED(-1, "The Play Store service is not connected"),
    BILLING_ERROR_USER_CANCELED(1, "The user canceled the purchase"),
    BILLING_ERROR_SERVICE_UNAVAILABLE(2, "The network connection is down"),
    BILLING_ERROR_BILLING_UNAVAILABLE(3, "Billing is not available on this device"),
    BILLING_ERROR_ITEM_UNAVAILABLE(4, "The requested product is not available for purchase"),
    BILLING_ERROR_DEVELOPER_ERROR(5, "Invalid arguments provided to the API"),
    BILLING_ERROR_ERROR(6, "Fatal error during the API action"),
    BILLING_ERROR_ITEM_ALREADY_OWNED(7, "The item is already owned"),
    BILLING_ERROR_ITEM_NOT_OWNED(8, "The item is not owned"),
    BILLING_ERROR_NETWORK_ERROR(12, "A network error occurred during the operation"),
    /**
     * Codes from 101 up never come from BillingClient; the code < 100 check in fromResponseCode
     * keeps a response from matching them.
     */
    BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE(101, "The purchase could not be initialized"),
    BILLING_ERROR_INVALID_SIGNATURE(102, "The purchase signature is not valid"),
    BILLING_ERROR_OTHER_ERROR(103, "Other billing error"),
    BILLING_PRODUCT_NOT_FOUND(104, "The product was not found"),
    BILLING_CONTEXT_NOT_VALID(105, "Billing is not initialized or the activity is not valid");

    /**
     * For example, fromResponseCode(7) finds BILLING_ERROR_ITEM_ALREADY_OWNED.
     * fromResponseCode(101) skips the SDK's own entry because of the below-100 filter and falls
     * back to BILLING_ERROR_OTHER_ERROR. A response of 0 has no entry at all, so it also gives
     * BILLING_ERROR_OTHER_ERROR.
     */
    companion object {
        /** The code of a BillingClient response; unknown responses give BILLING_ERROR_OTHER_ERROR. */
        @JvmStatic
        fun fromResponseCode(responseCode: Int): IKSdkBillingErrorCode =
            entries.firstOrNull { it.code == responseCode && it.code < 100 } ?: BILLING_ERROR_OTHER_ERROR
    }
}
