/*
 * Deferred action that reports two prices to a price listener. The first prefers the product
 * details' ready-made price text. When that is missing, it is built as the formatted numeric
 * price, a space, and the currency. The second is always the formatted marked-up price.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingHelper;
import ad.widget.show.PriceListener;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.billing.dto.SdkProductDetails;

import kotlin.jvm.functions.Function0;

public final class PriceDisplayNotifierCopy extends Lambda implements Function0 {
    public final PriceListener callback;
    public final SdkProductDetails productDetails;
    public final double price;
    public final double priceWithTax;

    public PriceDisplayNotifierCopy(PriceListener callback, SdkProductDetails productDetails, double price, double priceWithTax) {
        super(0);
        this.callback = callback;
        this.productDetails = productDetails;
        this.price = price;
        this.priceWithTax = priceWithTax;
    }

    public final void deliverPrice() {
        PriceListener it = this.callback;
        if (it != null) {
            SdkProductDetails details = this.productDetails;
            String formattedPrice;
            // The fallback is taken when there are no details or when getPriceText returns null. A
            // missing currency becomes an empty string, so the text then ends with a trailing
            // space.
            if (details == null || (formattedPrice = details.getPriceText()) == null) {
                String basePrice = BillingHelper.formatPriceTextOf(BillingHelper.INSTANCE, this.price);
                SdkProductDetails currentDetails = this.productDetails;
                String currency;
                if (currentDetails == null || (currency = currentDetails.getCurrency()) == null) {
                    currency = "";
                }
                formattedPrice = basePrice + " " + currency;
            }

            // Both strings are built before the listener is called, and the marked-up price never
            // uses the store's text.
            it.onPriceLoaded(formattedPrice, BillingHelper.formatPriceTextOf(BillingHelper.INSTANCE, this.priceWithTax));
        }

    }

    /**
     * Does nothing visible when the listener is null, but still returns Unit.
     */
    @Override
    public final Object invoke() {
        this.deliverPrice();
        return Unit.INSTANCE;
    }
}
