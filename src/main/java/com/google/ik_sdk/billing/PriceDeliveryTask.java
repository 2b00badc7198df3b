/*
 * Delivers a product's price text and its marked-up price text to a PriceListener. notifyPrice
 * prefers the product's own price text; otherwise it builds one from the numeric price and the
 * currency. The marked-up value is always formatted by BillingHelper. invoke runs notifyPrice and
 * returns Unit, so the task can be dispatched as a Function0.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingHelper;
import kotlin.jvm.internal.Lambda;
import ad.widget.show.PriceListener;
import kotlin.Unit;

import com.dortalor.android.sdk.billing.dto.SdkProductDetails;

import kotlin.jvm.functions.Function0;

public final class PriceDeliveryTask extends Lambda implements Function0 {
    public final PriceListener callback;
    public final SdkProductDetails details;
    public final double price;
    public final double priceWithMarkup;

    public PriceDeliveryTask(PriceListener priceListener, SdkProductDetails sdkProductDetails, double d, double d2) {
        super(0);
        this.callback = priceListener;
        this.details = sdkProductDetails;
        this.price = d;
        this.priceWithMarkup = d2;
    }

    public final void notifyPrice() {
        PriceListener priceListener = this.callback;
        // When the listener is null, nothing is formatted and nothing is sent.
        if (priceListener != null) {
            SdkProductDetails sdkProductDetails = this.details;
            String priceText;
            // Falls back to the formatted price and currency when no price text is available
            if (sdkProductDetails == null || (priceText = sdkProductDetails.getPriceText()) == null) {
                String formattedPrice = BillingHelper.formatPriceTextOf(BillingHelper.INSTANCE, this.price);
                SdkProductDetails sdkProductDetails2 = this.details;
                String currency;
                // A missing details object or currency becomes an empty string, so the
                // concatenation below never prints "null".
                if (sdkProductDetails2 == null || (currency = sdkProductDetails2.getCurrency()) == null) {
                    currency = "";
                }
                // With currency "USD" the result is the formatted price, a space, then "USD". With
                // no currency the text ends in a trailing space.
                priceText = formattedPrice + " " + currency;
            }
            // The second argument is always built from priceWithMarkup, even when the first came
            // straight from the product's own price text.
            priceListener.onPriceLoaded(priceText, BillingHelper.formatPriceTextOf(BillingHelper.INSTANCE, this.priceWithMarkup));
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        notifyPrice();
        return Unit.INSTANCE;
    }
}
