package com.google.ik_sdk.billing;

import ad.widget.show.BillingSuccessListener;
import ad.widget.show.CoroutineIntrinsics;
import ad.widget.show.ResultHandler;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.SuspendLambda;
import ad.widget.show.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that tells the listener billing succeeded.
 */
public final class BillingSuccessNotifier extends SuspendLambda implements SuspendFunction2 {
    public final BillingSuccessListener callback;

    public BillingSuccessNotifier(BillingSuccessListener callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BillingSuccessNotifier(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BillingSuccessNotifier) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineIntrinsics.getCoroutineSuspended();
        ResultHandler.throwOnFailure(result);
        // Returns null when no listener is set, and Unit once the listener was called.
        Unit outcome = null;
        BillingSuccessListener it = this.callback;
        if (it != null) {
            it.onBillingSuccess();
            outcome = Unit.INSTANCE;
        }

        return outcome;
    }
}
