/*
 * Coroutine body that reads the stored application context and, if one exists, initializes
 * BillingConfig with it; otherwise it finishes at once.
 */
package com.google.ik_sdk.ads4;

import android.content.Context;

import kotlin.ResultKt;
import ad.widget.show.AppContextHolder;
import ad.widget.show.BillingConfig;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ContextCleanupJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public ContextCleanupJob(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // No captured state, so create ignores the scope argument and only binds the new
        // continuation.
        return new ContextCleanupJob(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((ContextCleanupJob) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        Context context = AppContextHolder.getContext();
        // With a null context, initialization is skipped and the job still completes normally with
        // Unit instead of failing.
        if (context == null) {
            return Unit.INSTANCE;
        }
        BillingConfig.INSTANCE.initialize(context);
        return Unit.INSTANCE;
    }
}
