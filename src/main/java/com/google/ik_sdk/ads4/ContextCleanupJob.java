package com.google.ik_sdk.ads4;

import android.content.Context;

import ad.widget.show.ResultHandler;
import ad.widget.show.ContextHolder;
import ad.widget.show.BillingConfig;
import ad.widget.show.SuspendLambda;
import ad.widget.show.Unit;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.CoroutineIntrinsics;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that sets up billing configuration from the shared context.
 */
public final class ContextCleanupJob extends SuspendLambda implements SuspendFunction2 {

    public ContextCleanupJob(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContextCleanupJob(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((ContextCleanupJob) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is never returned, because this body has no suspension points.
        CoroutineIntrinsics.getCoroutineSuspended();
        // Rethrows the failure passed in on resume before any work is done.
        ResultHandler.throwOnFailure(obj);
        Context context = ContextHolder.INSTANCE.getContext();
        // Without a context, billing setup is skipped and the job simply finishes.
        if (context == null) {
            return Unit.INSTANCE;
        }
        BillingConfig.INSTANCE.initialize(context);
        return Unit.INSTANCE;
    }
}
