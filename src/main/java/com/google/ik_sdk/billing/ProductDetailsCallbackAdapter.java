/*
 * Turns the raw result of a details query into ProductDetailsListener calls: onSuccess narrows the
 * product list to one item and onError passes the message through. Both post the listener call
 * through BillingHelper.dispatchToMainOf rather than calling it directly, so the thread the query
 * answers on does not matter.
 */
package com.google.ik_sdk.billing;

import java.util.List;

import ad.widget.show.BillingHelper;
import ad.widget.show.ProductDetailsListener;

import com.dortalor.android.sdk.billing.dto.SdkProductDetails;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands the first product of a details query (null for none) or its error to the listener, on the
 * main thread.
 */
public final class ProductDetailsCallbackAdapter implements ProductLoadCallback {
    public final ProductDetailsListener listener;

    public ProductDetailsCallbackAdapter(ProductDetailsListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(List products) {
        // A null list and an empty list both give null details; for a list of two products only
        // the first reaches the listener. The cast assumes the list holds SdkProductDetails.
        SdkProductDetails details = products != null ? (SdkProductDetails) CollectionsKt.firstOrNull(products) : null;
        BillingHelper.dispatchToMainOf(BillingHelper.INSTANCE, () -> {
            // A null listener is allowed; the posted block then does nothing.
            if (listener != null) {
                listener.onProductDetailsLoaded(details);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onError(String error) {
        // A null error throws here, before anything is posted to the main thread.
        Intrinsics.checkNotNullParameter(error, "error");
        BillingHelper.dispatchToMainOf(BillingHelper.INSTANCE, () -> {
            if (listener != null) {
                listener.onProductDetailsError(error);
            }
            return Unit.INSTANCE;
        });
    }
}
