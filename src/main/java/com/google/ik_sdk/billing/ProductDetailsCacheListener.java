/*
 * Wraps another product-load callback so that successful results are stored in the preference
 * store's product cache before being forwarded. Each entry is keyed by cacheKey and pairs the
 * current time in milliseconds with the list. Errors bypass the cache and go straight to
 * BillingProcess.deliverError.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingProcess;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.TuplesKt;
import kotlin.Unit;

import java.util.List;

public final class ProductDetailsCacheListener implements ProductLoadCallback {
    public final ProductLoadCallback delegate;
    public final PreferenceStore cache;
    public final String cacheKey;
    public final BillingProcess scope;

    @Override
    public final void onSuccess(List products) {
        // A null product list is neither cached nor forwarded, so the delegate gets no call in
        // that case.
        if (products != null) {
            PreferenceStore cache = this.cache;

            String cacheKey = this.cacheKey;
            try {
                Result.Companion resultCompanion = Result.Companion;
                cache.getProductCache().put(cacheKey, TuplesKt.to(System.currentTimeMillis(), products));
            } catch (Throwable throwable) {
                Result.Companion resultCompanion = Result.Companion;
                ResultKt.createFailure(throwable);
            }

            ProductLoadCallback delegate = this.delegate;
            // With no delegate the list is only cached, and nothing is delivered.
            if (delegate != null) {
                BillingProcess.deliverProducts(this.scope, products, delegate);
            }
        }
    }

    @Override
    public final void onError(String error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        // Unlike onSuccess, the delegate is passed here without a null check.
        BillingProcess.deliverError(this.scope, error, this.delegate);
    }

    public ProductDetailsCacheListener(ProductLoadCallback delegate, PreferenceStore cache, String cacheKey, BillingProcess scope) {
        this.delegate = delegate;
        this.cache = cache;
        this.cacheKey = cacheKey;
        this.scope = scope;
    }
}
