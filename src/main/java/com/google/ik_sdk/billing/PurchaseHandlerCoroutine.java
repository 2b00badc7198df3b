/*
 * Coroutine body that passes one purchase to AnalyticsTracker.syncPurchase with the product id,
 * the purchase info and a boolean flag. invoke creates a new instance through create and runs
 * invokeSuspend with Unit straight away; the body has no suspension point. The flag lives in a
 * shared Ref.BooleanRef, so syncPurchase sees the value it holds when the body runs, not when the
 * coroutine was built.
 */
package com.google.ik_sdk.billing;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.dortalor.android.sdk.billing.dto.PurchaseInfo;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class PurchaseHandlerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalyticsTracker executor;
    public final String productId;
    public final PurchaseInfo info;
    public final Ref.BooleanRef purchaseParams;

    public PurchaseHandlerCoroutine(AnalyticsTracker executor, String productId, PurchaseInfo info, Ref.BooleanRef purchaseParams, Continuation completion) {
        super(2, completion);
        this.executor = executor;
        this.productId = productId;
        this.info = info;
        this.purchaseParams = purchaseParams;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PurchaseHandlerCoroutine(executor, productId, info, purchaseParams, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PurchaseHandlerCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows only when the resumed value is a failure. Unlike the other billing coroutines
        // here, exceptions from syncPurchase are not caught and reach whoever invoked the body.
        ResultKt.throwOnFailure(result);
        this.executor.syncPurchase(this.productId, this.info, this.purchaseParams.element);
        return Unit.INSTANCE;
    }
}
