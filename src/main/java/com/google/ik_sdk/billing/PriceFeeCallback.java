/*
 * Takes a product-details result, adds a percentage fee to its price, and passes the details, the
 * base price and the fee price to a PriceListener through BillingHelper.dispatchToMainOf. On
 * error, the message is ignored and only the listener is handed on, inside a ClearCallbackRunner.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingHelper;
import ad.widget.show.PriceListener;
import ad.widget.show.PurchaseCallback;

import com.dortalor.android.sdk.billing.dto.SdkProductDetails;

public final class PriceFeeCallback implements PurchaseCallback {
    public final int percent;
    public final PriceListener callback;

    public PriceFeeCallback(int percent, PriceListener callback) {
        this.percent = percent;
        this.callback = callback;
    }

    @Override
    public final void onError(String message) {
        BillingHelper.dispatchToMainOf(BillingHelper.INSTANCE, new ClearCallbackRunner(callback));
    }

    @Override
    public final void onSuccess(Object result) {
        SdkProductDetails details = (SdkProductDetails) result;
        // Null details give a base price of 0.0, so the fee price is 0.0 as well.
        final double originPrice = details != null ? details.getPriceValue() : 0.0d;
        // The fee is a percentage added on top of the price. With percent 20 and a price of 5.0,
        // this is 0.2 × 5.0 + 5.0, which is about 6.0. Dividing by 100.0f is float division, so an
        // int percent below 100 is not cut to zero.
        double priceWithFee = (percent / 100.0f) * originPrice + originPrice;
        BillingHelper.dispatchToMainOf(BillingHelper.INSTANCE, new PriceNotifyTask(callback, details, originPrice, priceWithFee));
    }
}
