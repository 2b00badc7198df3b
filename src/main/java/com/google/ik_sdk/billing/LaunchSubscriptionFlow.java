/*
 * Coroutine body that runs in one step: invoke makes a fresh copy bound to the given continuation
 * through create and runs invokeSuspend at once. That body fetches the billing process from
 * BillingHelper and, if there is one, asks it to subscribe the activity to the product, with the
 * listener wrapped in SubscribeCallbackAdapter. Nothing here suspends, so the coroutine ends as
 * soon as the subscribe call returns.
 */
package com.google.ik_sdk.billing;

import android.app.Activity;

import ad.widget.show.BillingHelper;
import ad.widget.show.BillingProcess;
import ad.widget.show.PurchaseListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that starts the subscription flow of one product; without a billing process the
 * listener hears nothing.
 */
public final class LaunchSubscriptionFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final String productId;
    public final PurchaseListener listener;

    public LaunchSubscriptionFlow(Activity activity, String productId, PurchaseListener listener, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.productId = productId;
        this.listener = listener;
    }

    /**
     * The value argument is not read; the copy takes the three captured arguments, so each run
     * gets its own instance tied to its own continuation.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LaunchSubscriptionFlow(this.activity, this.productId, this.listener, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LaunchSubscriptionFlow) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure passed in as the result is rethrown before any billing work starts.
        ResultKt.throwOnFailure(result);
        // The process is read when the body runs, not when the task is built, so a process set up
        // between launch and run is the one used.
        BillingProcess process = BillingHelper.INSTANCE.getMBillingProcess();
        if (process != null) {
            // The listener goes in wrapped, so the subscribe call gets its own callback type; what
            // reaches the listener is decided by SubscribeCallbackAdapter.
            process.subscribe(this.activity, this.productId, new SubscribeCallbackAdapter(this.listener));
        }
        return Unit.INSTANCE;
    }
}
