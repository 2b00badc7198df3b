/*
 * Coroutine body that reports one billing error code to a BillingErrorCallback2 by calling its
 * onFailure when the job runs. It never suspends, so a launch runs straight through to the
 * callback.
 */
package com.google.ik_sdk.billing;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BillingErrorJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BillingErrorCallback2 listener;
    public final IKSdkBillingErrorCode errorCode;

    public BillingErrorJob(BillingErrorCallback2 listener,
            IKSdkBillingErrorCode errorCode, Continuation continuation) {
        // The arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.listener = listener;
        this.errorCode = errorCode;
    }


    @Override
    @NotNull
    public final Continuation create(Object obj, @NotNull Continuation completion) {
        // Each start builds a fresh instance with the same listener and error code, so one job
        // object can be launched more than once.
        return new BillingErrorJob(this.listener, this.errorCode, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BillingErrorJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object suspendRes) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the job is resumed with a failure, this rethrows it and onFailure is not called.
        ResultKt.throwOnFailure(suspendRes);
        this.listener.onFailure(this.errorCode);
        return Unit.INSTANCE;
    }
}
