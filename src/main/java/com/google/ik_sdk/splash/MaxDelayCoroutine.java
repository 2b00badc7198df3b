/*
 * Coroutine body that picks a delay length from three captured values and returns it boxed as a
 * Long, without suspending. A fresh instance is made for each run through create, carrying the
 * same three values.
 */
package com.google.ik_sdk.splash;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.Boxing;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class MaxDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $totalDelay;
    public final long $minStep;
    public final long $minDelay;

    public MaxDelayCoroutine(long j, long j2, long j3, Continuation continuation) {
        super(2, continuation);
        this.$totalDelay = j;
        this.$minStep = j2;
        this.$minDelay = j3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MaxDelayCoroutine(this.$totalDelay, this.$minStep, this.$minDelay, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MaxDelayCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Falls back to the step value when no total delay is set, never going below the minimum.
        long totalDelay = this.$totalDelay;
        // Only an exact zero counts as unset; any other total, even a negative one, is kept here
        // and then raised by the max below.
        long delay = totalDelay == 0L ? this.$minStep : totalDelay;
        // Example: total 0, step 500, minimum 1000 gives max(1000, 500) = 1000; total 3000 with
        // the same minimum gives 3000.
        return Boxing.boxLong(Math.max(this.$minDelay, delay));
    }
}
