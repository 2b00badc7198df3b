/*
 * Single-step coroutine body that builds the callback chain for a typed details query.
 * ProductResultAdapter tags the result with the type, ProductDetailsCallbackAdapter keeps the
 * first product and posts to the main thread, and the billing process runs the query. The body
 * never suspends, so it ends as soon as the query is sent.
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
 * Coroutine body that queries one product as the given type (0 in-app, 1 subscription).
 */
public final class RequestProductResultTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String productId;
    public final int type;
    public final ProductResultListener listener;
    public int label;

    public RequestProductResultTask(String productId, int type, ProductResultListener listener, Continuation continuation) {
        super(2, continuation);
        this.productId = productId;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RequestProductResultTask(this.productId, this.type, this.listener, continuation);
    }

    /**
     * invoke builds a fresh copy through create and runs it at once with a Unit result.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RequestProductResultTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // Read when the body runs; without a billing process nothing is queried and the listener
        // is never called, not even with null.
        BillingProcess process = BillingHelper.INSTANCE.getMBillingProcess();
        // Type 1 asks for the subscription details, any other type for the in-app details.
        if (process != null) {
            // For type 1 the query asks for subs and the listener later gets onProductResult(1,
            // details); for type 0 or 2 it asks for inapp, yet the listener still gets the type as
            // passed, such as 2.
            process.queryProductDetails(this.productId, this.type == 1 ? "subs" : "inapp", new ProductDetailsCallbackAdapter(new ProductResultAdapter(this.type, this.listener)));
        }
        return Unit.INSTANCE;
    }
}
