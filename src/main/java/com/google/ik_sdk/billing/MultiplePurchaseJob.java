/*
 * Coroutine body that calls onCompleted on a BillingErrorCallback2 when it runs, the success
 * counterpart of BillingErrorJob. When MultiplePurchaseHandler is the listener, this starts the
 * next purchase flow.
 */
package com.google.ik_sdk.billing;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MultiplePurchaseJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BillingErrorCallback2 listener;

    public MultiplePurchaseJob(BillingErrorCallback2 listener, Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
    }


    @Override
    @NotNull
    public final Continuation create(Object obj, @NotNull Continuation completion) {
        // Each start copies the listener into a new instance, so the same job can be launched
        // repeatedly.
        return new MultiplePurchaseJob(this.listener, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MultiplePurchaseJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the job is resumed with a failure, this throws and onCompleted is skipped.
        ResultKt.throwOnFailure(obj);
        this.listener.onCompleted();
        return Unit.INSTANCE;
    }
}
