/*
 * Turns one product-details query result into a base price and a marked-up price, then dispatches
 * a PriceDisplayNotifier that carries both. A query error instead dispatches an
 * EmptyErrorNotifier, so the listener receives empty strings.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingHelper;
import ad.widget.show.PriceListener;
import ad.widget.show.PurchaseCallback;

import com.dortalor.android.sdk.billing.dto.SdkProductDetails;

public final class PriceCalcCallback implements PurchaseCallback {
    public final PriceListener callback;
    public final int markupPercent;

    @Override
    public final void onSuccess(Object result) {
        SdkProductDetails productDetails = (SdkProductDetails)result;
        // A null result leaves the price at 0.0, so both values passed on are zero and the display
        // falls back to formatting.
        double price = 0.0D;
        if (productDetails != null) {
            price = productDetails.getPriceValue();
        }
        // markupPercent / 100.0F uses float division, so 15 becomes about 0.15. With a price of
        // 10.0 the result is about 11.5, and a negative percentage lowers the price.
        double priceWithTax = this.markupPercent / 100.0F * price + price;
        BillingHelper.dispatchToMainOf(BillingHelper.INSTANCE, new PriceDisplayNotifier(this.callback, productDetails, price, priceWithTax));
    }

    @Override
    public final void onError(String error) {
        BillingHelper.dispatchToMainOf(BillingHelper.INSTANCE, new EmptyErrorNotifier(this.callback));
    }

    public PriceCalcCallback(int markupPercent, PriceListener callback) {
        this.markupPercent = markupPercent;
        this.callback = callback;
    }
}
