/*
 * Deferred action that gives a price listener a display price and a formatted marked-up price. The
 * display price prefers the product's own price text. When that is missing, it formats the numeric
 * price through BillingHelper and appends the product's currency.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingHelper;
import ad.widget.show.PriceListener;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.billing.dto.SdkProductDetails;

import kotlin.jvm.functions.Function0;

public final class PriceDisplayNotifier extends Lambda implements Function0 {
    public final PriceListener callback;
    public final SdkProductDetails productDetails;
    public final double price;
    public final double priceWithTax;

    public PriceDisplayNotifier(PriceListener callback, SdkProductDetails productDetails, double price, double priceWithTax) {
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
            // This fallback runs when details are null or carry no price text. For example, with
            // no details and a price of 0.0, the text is the formatted zero followed by a space
            // and an empty currency.
            if (details == null || (formattedPrice = details.getPriceText()) == null) {
                String basePrice = BillingHelper.formatPriceTextOf(BillingHelper.INSTANCE, this.price);
                SdkProductDetails currentDetails = this.productDetails;
                String currency;
                if (currentDetails == null || (currency = currentDetails.getCurrency()) == null) {
                    currency = "";
                }
                formattedPrice = basePrice + " " + currency;
            }

            // The second value always comes from formatting priceWithTax, because the store text
            // is never used for it.
            it.onPriceLoaded(formattedPrice, BillingHelper.formatPriceTextOf(BillingHelper.INSTANCE, this.priceWithTax));
        }

    }

    /**
     * A null listener makes this a no-op, and Unit is returned either way.
     */
    @Override
    public final Object invoke() {
        this.deliverPrice();
        return Unit.INSTANCE;
    }
}
