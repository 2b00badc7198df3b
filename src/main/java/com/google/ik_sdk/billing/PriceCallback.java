/*
 * Converts a product-details result into a base price and a marked-up price, then dispatches a
 * PriceDisplayNotifierCopy task carrying them. On error it dispatches an EmptyErrorNotifierCopy
 * task instead. Both go through BillingHelper.dispatchToMainOf.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingHelper;
import ad.widget.show.PriceListener;
import ad.widget.show.PurchaseCallback;

import com.dortalor.android.sdk.billing.dto.SdkProductDetails;

public final class PriceCallback implements PurchaseCallback {
    public final PriceListener callback;
    public final int markupPercent;

    public PriceCallback(int markupPercent, PriceListener callback) {
        this.markupPercent = markupPercent;
        this.callback = callback;
    }

    @Override // ad.widget.show.PurchaseCallback
    public final void onError(String error) {
        BillingHelper.dispatchToMainOf(BillingHelper.INSTANCE, new EmptyErrorNotifierCopy(this.callback));
    }

    @Override // ad.widget.show.PurchaseCallback
    public final void onSuccess(Object obj) {
        SdkProductDetails sdkProductDetails = (SdkProductDetails) obj;
        // Null details, for example when the lookup returned nothing, give a price of 0.0.
        double priceValue = sdkProductDetails != null ? sdkProductDetails.getPriceValue() : 0.0d;
        // For example, price 4.0 with markupPercent 15 gives 4.0 + 0.15f × 4.0, which is about
        // 4.6. A markup of 0 leaves the price unchanged.
        double priceWithMarkup = priceValue + ((((float) this.markupPercent) / 100.0f) * priceValue);
        BillingHelper.dispatchToMainOf(BillingHelper.INSTANCE, new PriceDisplayNotifierCopy(this.callback, sdkProductDetails, priceValue, priceWithMarkup));
    }
}
