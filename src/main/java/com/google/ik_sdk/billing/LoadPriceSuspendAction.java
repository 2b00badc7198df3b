/*
 * Coroutine body that starts an asynchronous product lookup and routes its result into a
 * PriceCalcCallback. That callback computes the marked-up price and notifies the price listener.
 * The coroutine returns Unit as soon as the query is issued, and the prices arrive later through
 * the callback.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingHelper;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import ad.widget.show.PriceListener;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class LoadPriceSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String productId;
    /**
     * Percentage added on top of the product's price. For example, 20 turns a price of 5.0 into
     * about 6.0 in PriceCalcCallback.
     */
    public final int markupPercent;
    public final PriceListener callback;

    public LoadPriceSuspendAction(String productId, int markupPercent, PriceListener callback, Continuation continuation) {
        super(2, continuation);
        this.productId = productId;
        this.markupPercent = markupPercent;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The product id, markup and listener are all carried into the new instance, so every
        // launch queries with the same inputs.
        return new LoadPriceSuspendAction(this.productId, this.markupPercent, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadPriceSuspendAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        BillingHelper.queryProductAsync(this.productId, new PriceCalcCallback(this.markupPercent, this.callback));
        return Unit.INSTANCE;
    }
}
