/*
 * Turns the result of a product-details lookup into price texts for a PriceListener. On success it
 * computes a marked-up price and sends both values in a PriceDeliveryTask. On error it sends an
 * EmptyCallbackInvoker, which clears the texts. Both tasks go through
 * BillingHelper.dispatchToMainOf.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingHelper;
import ad.widget.show.PriceListener;
import ad.widget.show.PurchaseCallback;

import com.dortalor.android.sdk.billing.dto.SdkProductDetails;

public final class DefaultPriceCallback implements PurchaseCallback {
    public final PriceListener callback;
    public final int markupPercent;

    public DefaultPriceCallback(int i, PriceListener priceListener) {
        this.markupPercent = i;
        this.callback = priceListener;
    }

    @Override // ad.widget.show.PurchaseCallback
    public final void onError(String error) {
        BillingHelper.dispatchToMainOf(BillingHelper.INSTANCE, new EmptyCallbackInvoker(this.callback));
    }

    @Override // ad.widget.show.PurchaseCallback
    public final void onSuccess(Object obj) {
        SdkProductDetails sdkProductDetails = (SdkProductDetails) obj;
        // Missing details give a price of 0.0, so the marked-up price is 0.0 too.
        double priceValue = sdkProductDetails != null ? sdkProductDetails.getPriceValue() : 0.0d;
        // The markup percent is applied in float arithmetic. For example, price 10.0 with
        // markupPercent 20 gives 10.0 + 0.2f × 10.0, which is about 12.0, with the small error of
        // float 0.2.
        double priceWithMarkup = priceValue + ((((float) this.markupPercent) / 100.0f) * priceValue);
        BillingHelper.dispatchToMainOf(BillingHelper.INSTANCE, new PriceDeliveryTask(this.callback, sdkProductDetails, priceValue, priceWithMarkup));
    }
}
