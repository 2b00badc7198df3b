package com.google.ik_sdk.billing;

import ad.widget.show.CoroutineSuspendUtil;
import ad.widget.show.ResultHandler;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.SuspendLambdaBase;
import ad.widget.show.UnitValue;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Coroutine body that signals completion to the listener; the listener must be non-null.
 */
public final class MultiplePurchaseJob extends SuspendLambdaBase implements SuspendFunction2 {

    public final BillingErrorCallback2 listener;

    public MultiplePurchaseJob(BillingErrorCallback2 listener, Continuation<? super MultiplePurchaseJob> continuation) {
        super(2, continuation);
        this.listener = listener;
    }


    @Override
    @NotNull
    public final Continuation create(Object obj, @NotNull Continuation completion) {
        return new MultiplePurchaseJob(this.listener, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MultiplePurchaseJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSuspendUtil.getCoroutineSuspended();
        ResultHandler.throwOnFailure(obj);
        // For MultiplePurchaseHandler this triggers the purchase flow launch.
        this.listener.onCompleted();
        return UnitValue.INSTANCE;
    }
}
