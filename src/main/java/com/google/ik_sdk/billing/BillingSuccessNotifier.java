/*
 * Coroutine body that tells a product callback that billing succeeded. It never suspends, so each
 * launch finishes in a single pass through invokeSuspend.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.ProductCallback;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class BillingSuccessNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductCallback callback;

    public BillingSuccessNotifier(ProductCallback callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a fresh instance bound to its own continuation, carrying over the same
        // callback.
        return new BillingSuccessNotifier(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BillingSuccessNotifier) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine is resumed with a failure result, this rethrows it before the callback
        // is ever touched.
        ResultKt.throwOnFailure(result);
        Unit outcome = null;
        ProductCallback it = this.callback;
        if (it != null) {
            it.onBillingSuccess();
            outcome = Unit.INSTANCE;
        }

        // Returns Unit after notifying, but returns null when there was no callback to notify.
        return outcome;
    }
}
