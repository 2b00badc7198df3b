/*
 * Flattens a Play Billing ProductDetails into one price record through from. It takes the one-time
 * offer when there is one, otherwise the first phase of the first subscription offer.
 */
package com.dortalor.android.sdk.billing.dto

import com.android.billingclient.api.ProductDetails

/**
 * The price facts of one Play product: the formatted price, its value in currency units and in
 * micros, and the currency code.
 */
data class SdkProductDetails(
    val productId: String,
    val productType: String,
    val title: String?,
    val description: String?,
    val priceText: String?,
    val priceLong: Long,
    val currency: String?
) {
    /**
     * Converts micros to currency units: a priceLong of 1_990_000 gives 1.99, and 0 gives 0.0.
     */
    val priceValue: Double get() = priceLong / 1_000_000.0

    companion object {
        /**
         * In-app products take their one-time offer; subscriptions the first pricing phase of
         * their first offer. A product with neither has no price (priceLong 0).
         */
        @JvmStatic
        fun from(details: ProductDetails): SdkProductDetails {
            var priceText: String? = null
            var micros = 0L
            var currency: String? = null
            val oneTime = details.oneTimePurchaseOfferDetails
            // The one-time offer wins even if subscription offers are also present.
            if (oneTime != null) {
                priceText = oneTime.formattedPrice
                micros = oneTime.priceAmountMicros
                currency = oneTime.priceCurrencyCode
            } else {
                // A missing or empty offer list or phase list gives null here, so the defaults
                // stay: null text, 0 micros, null currency.
                val phase = details.subscriptionOfferDetails?.firstOrNull()
                    ?.pricingPhases?.pricingPhaseList?.firstOrNull()
                if (phase != null) {
                    priceText = phase.formattedPrice
                    micros = phase.priceAmountMicros
                    currency = phase.priceCurrencyCode
                }
            }
            // productId and productType come straight from details, whichever branch ran.
            return SdkProductDetails(
                details.productId, details.productType, details.title, details.description,
                priceText, micros, currency
            )
        }
    }
}
