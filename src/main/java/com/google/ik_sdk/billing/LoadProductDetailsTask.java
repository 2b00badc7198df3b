/*
 * Two-state coroutine body that hands a product id and listener to
 * BillingHelper.loadProductDetailsSuspend and waits for it. On the first run label moves from 0 to
 * 1 before the call; if the call suspends, the resumed run takes the else branch, only checks the
 * result for a failure, and ends. If the call returns without suspending, the body ends in the
 * same run.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingHelper;
import ad.widget.show.BillingProcess;
import ad.widget.show.ProductDetailsListener;
import ad.widget.show.ProductResultListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that loads the in-app details of one product for the listener.
 */
public final class LoadProductDetailsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String productId;
    public final ProductDetailsListener listener;
    /**
     * Resume point: 0 before the load call, 1 after it; set before the call so a resume never
     * starts a second load.
     */
    public int label;

    public LoadProductDetailsTask(String productId, ProductDetailsListener listener, Continuation continuation) {
        super(2, continuation);
        this.productId = productId;
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadProductDetailsTask(this.productId, this.listener, continuation);
    }

    /**
     * Each invoke builds a new instance through create, so label starts at 0 for every launch.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadProductDetailsTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            // Passing this as the continuation makes the helper resume this body when the load
            // finishes; returning the suspended marker tells the caller to wait.
            if (BillingHelper.loadProductDetailsSuspend(this.productId, this.listener, this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
