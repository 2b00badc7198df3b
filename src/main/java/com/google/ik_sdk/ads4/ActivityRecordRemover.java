/*
 * Removes the entry keyed by the given activity's fully qualified class name from the shared
 * SdkBootstrap.pendingEvents map, returning Unit whether or not the key was there. create copies
 * the captured activity into a fresh instance for each run. invoke builds that instance and runs
 * invokeSuspend at once, so the body never suspends.
 */
package com.google.ik_sdk.ads4;

import android.app.Activity;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.AbstractMap;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ActivityRecordRemover extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity $activity;

    public ActivityRecordRemover(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.$activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActivityRecordRemover(this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ActivityRecordRemover) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        Activity activity = this.$activity;
        try {
            Result.Companion companion = Result.Companion;
            AbstractMap map = SdkBootstrap.pendingEvents;
            // The containsKey check only skips the removal; an absent key changes nothing. Any
            // exception from the lookup or removal is caught and dropped, so a failure never
            // reaches the launching scope.
            if (map.containsKey(activity.getClass().getName())) {
                map.remove(activity.getClass().getName());
            }
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
