package com.google.ik_sdk.ads4;

import android.app.Activity;

import ad.widget.show.CoroutineIntrinsics;
import ad.widget.show.Outcome;
import ad.widget.show.ResultHandler;
import ad.widget.show.SuspendBlock;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.UnitValue;

import java.util.AbstractMap;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that removes the activity's class name from SdkBootstrap.pendingEvents.
 */
public final class ActivityRecordRemover extends SuspendBlock implements SuspendFunction2 {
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
        return ((ActivityRecordRemover) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.suspendedMarker();
        ResultHandler.throwOnFailure(obj);
        Activity activity = this.$activity;
        try {
            Outcome.Companion companion = Outcome.Companion;
            AbstractMap map = SdkBootstrap.pendingEvents;
            // Entries are keyed by the fully qualified class name, so all instances of one
            // activity class share one entry.
            if (map.containsKey(activity.getClass().getName())) {
                map.remove(activity.getClass().getName());
            }
            Outcome.of(UnitValue.INSTANCE);
        } catch (Throwable th) {
            Outcome.Companion companion2 = Outcome.Companion;
            Outcome.of(ResultHandler.createFailure(th));
        }
        return UnitValue.INSTANCE;
    }
}
