package com.google.ik_sdk.billing;

import ad.widget.show.BooleanBoxing;
import ad.widget.show.CoroutineSuspendUtil;
import ad.widget.show.KResult;
import ad.widget.show.NullChecks;
import ad.widget.show.ResultHandler;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.SuspendLambdaBase;
import ad.widget.show.UnitValue;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Coroutine body that reports whether at least five minutes have elapsed since startTime.
 */
public final class ElapsedTimeCheck extends SuspendLambdaBase implements SuspendFunction2 {

    public final long startTime;

    public ElapsedTimeCheck(long l, Continuation<? super ElapsedTimeCheck> cont) {
        super(2, cont);
        this.startTime = l;
    }


    @Override
    @NotNull
    public final Continuation create(Object object, @NotNull Continuation completion) {
        return new ElapsedTimeCheck(this.startTime, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ElapsedTimeCheck) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(UnitValue.INSTANCE);
    }

    // True once at least five minutes have passed since startTime.
    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        Object result;
        CoroutineSuspendUtil.getCoroutineSuspended();
        ResultHandler.throwOnFailure(obj);
        long j = this.startTime;
        try {
            KResult.Companion companion = KResult.companion;
            // 300000 ms is five minutes; e.g. startTime 1000 is true once the clock reaches
            // 301000.
            result = KResult.wrap(BooleanBoxing.boxBoolean(System.currentTimeMillis() - j >= 300000L));
        } catch (Throwable d) {
            KResult.Companion companion2 = KResult.companion;
            result = KResult.wrap(ResultHandler.createFailure(d));
        }
        // Any failure while checking counts as false, so the result is never null and never throws
        // from the check itself.
        return BooleanBoxing.boxBoolean(NullChecks.areEqual(KResult.isFailure(result) ? null : result, BooleanBoxing.boxBoolean(true)));
    }
}
