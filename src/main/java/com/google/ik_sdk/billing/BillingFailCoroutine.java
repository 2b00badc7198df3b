/*
 * Coroutine body that forwards a billing failure to a ProductCallback. create binds the same
 * callback to a new continuation, and invoke runs the body once without suspending.
 */
package com.google.ik_sdk.billing;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import ad.widget.show.ProductCallback;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class BillingFailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed resume value before the callback is reached.
        ResultKt.throwOnFailure(obj);
        ProductCallback productCallback = this.listener;
        Unit result;
        // A null callback makes the body return null instead of Unit. No try block surrounds the
        // call, so an exception from onBillingFail leaves invokeSuspend.
        if (productCallback != null) {
            productCallback.onBillingFail();
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }
}
