package com.google.ik_sdk.billing;

import ad.widget.show.BillingProcess;
import ad.widget.show.Preconditions;
import ad.widget.show.ResultHandler;
import ad.widget.show.ResultValue;
import ad.widget.show.Tuples;
import ad.widget.show.Unit;

import java.util.List;

/**
 * Caches loaded product details under a key with a timestamp, then forwards them to the delegate
 * through the process scope.
 */
public final class ProductDetailsCacheListener implements ProductLoadCallback {
    public final ProductLoadCallback delegate;
    public final PreferenceStore cache;
    public final String cacheKey;
    public final BillingProcess scope;

    @Override
    public final void onSuccess(List products) {
        // A null list is neither cached nor delivered, so the delegate hears nothing in that case.
        if (products != null) {
            PreferenceStore cache = this.cache;

            String cacheKey = this.cacheKey;
            try {
                ResultValue.Companion resultCompanion = ResultValue.COMPANION;
                // Stores the pair (time in ms, list); a later put under the same key replaces the
                // earlier entry.
                cache.entries.put(cacheKey, Tuples.pairOf(System.currentTimeMillis(), products));
                ResultValue.box(Unit.INSTANCE);
            } catch (Throwable throwable) {
                ResultValue.Companion resultCompanion = ResultValue.COMPANION;
                ResultValue.box(ResultHandler.createFailure(throwable));
            }

            ProductLoadCallback delegate = this.delegate;
            if (delegate != null) {
                BillingProcess.deliverProducts(this.scope, products, delegate);
            }
        }
    }

    @Override
    public final void onError(String error) {
        Preconditions.checkParameterIsNotNull(error, "error");
        // Errors are forwarded even when the delegate is null; deliverError receives the null.
        BillingProcess.deliverError(this.scope, error, this.delegate);
    }

    public ProductDetailsCacheListener(ProductLoadCallback delegate, PreferenceStore cache, String cacheKey, BillingProcess scope) {
        this.delegate = delegate;
        this.cache = cache;
        this.cacheKey = cacheKey;
        this.scope = scope;
    }
}
