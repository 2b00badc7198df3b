/*
 * Adapts ProductDetailsListener to ProductResultListener by adding the type fixed at construction
 * to every result. In RequestProductResultTask it sits inside ProductDetailsCallbackAdapter, so it
 * is called on the main thread.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.ProductDetailsListener;
import ad.widget.show.ProductResultListener;

import com.dortalor.android.sdk.billing.dto.SdkProductDetails;

/**
 * Reports a details query to a product-result listener, tagged with the product type asked for;
 * an error gives null details.
 */
public final class ProductResultAdapter implements ProductDetailsListener {
    public final int type;
    public final ProductResultListener listener;

    public ProductResultAdapter(int type, ProductResultListener listener) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public final void onProductDetailsLoaded(SdkProductDetails details) {
        // A null listener turns both results into no-ops.
        if (listener != null) {
            listener.onProductResult(type, details);
        }
    }

    @Override
    public final void onProductDetailsError(String error) {
        if (listener != null) {
            listener.onProductResult(type, null);
        }
    }
}
