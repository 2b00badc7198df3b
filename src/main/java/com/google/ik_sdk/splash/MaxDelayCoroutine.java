package com.google.ik_sdk.splash;

import ad.widget.show.CoroutineIntrinsics;
import ad.widget.show.ResultHandler;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.SuspendLambda;
import ad.widget.show.Unit;
import ad.widget.show.ValueBoxer;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Computes the delay to wait, in the same units as the captured values, from the total, step and
 * minimum values it captures.
 */
public final class MaxDelayCoroutine extends SuspendLambda implements SuspendFunction2 {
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
        CoroutineIntrinsics.getCoroutineSuspended();
        ResultHandler.throwOnFailure(obj);
        // Falls back to the step value when no total delay is set, never going below the minimum.
        long totalDelay = this.$totalDelay;
        // A total of zero means "unset", so the step is used instead. Example: total 0, step 500,
        // minimum 1000 gives 1000; total 3000 gives 3000.
        long delay = totalDelay == 0L ? this.$minStep : totalDelay;
        // The result is boxed because the suspend lambda returns Object.
        return ValueBoxer.boxLong(Math.max(this.$minDelay, delay));
    }
}
