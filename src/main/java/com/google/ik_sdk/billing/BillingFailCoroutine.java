package com.google.ik_sdk.billing;

import ad.widget.show.CoroutineIntrinsics;
import ad.widget.show.ProductCallback;
import ad.widget.show.ResultHandler;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.SuspendLambda;
import ad.widget.show.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that reports a billing failure to a ProductCallback.
 */
public final class BillingFailCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final ProductCallback listener;

    public BillingFailCoroutine(ProductCallback productCallback, Continuation continuation) {
        super(2, continuation);
        this.listener = productCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BillingFailCoroutine(this.listener, continuation);
    }

    @Override // ad.widget.show.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return ((BillingFailCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.coroutineSuspended();
        // A failed resume rethrows here, before the callback runs.
        ResultHandler.throwOnFailure(obj);
        ProductCallback productCallback = this.listener;
        Unit result;
        // A null callback yields a null result instead of Unit.
        if (productCallback != null) {
            productCallback.onBillingFail();
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }
}
