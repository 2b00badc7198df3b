/*
 * Coroutine body that checks whether a fixed span has passed since a start time given in
 * milliseconds, and yields the answer as a boxed Boolean. It never suspends, and a failure while
 * reading the clock becomes false instead of being thrown.
 */
package com.google.ik_sdk.billing;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ElapsedTimeCheck extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Epoch milliseconds, compared against System.currentTimeMillis.
     */
    public final long startTime;

    public ElapsedTimeCheck(long l, Continuation cont) {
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
        return ((ElapsedTimeCheck) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    // True once at least five minutes have passed since startTime.
    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        Object result;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        long j = this.startTime;
        try {
            Result.Companion companion = Result.Companion;
            // 300000 ms is the five minutes. Example: startTime 1,000,000 and now 1,300,000 give a
            // gap of 300,000, so true; now 1,299,999 gives false. A clock set back before
            // startTime gives a negative gap and false.
            result = Boxing.boxBoolean(System.currentTimeMillis() - j >= 300000L);
        } catch (Throwable d) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(d);
        }
        // A failure maps to null, which is not equal to true, so an error reads as false.
        return Boxing.boxBoolean(Intrinsics.areEqual((result instanceof Result.Failure) ? null : result, Boxing.boxBoolean(true)));
    }
}
