package com.google.ik_sdk.ads4;

import android.app.Activity;

import ad.widget.show.BooleanBoxer;
import ad.widget.show.CoroutineIntrinsics;
import ad.widget.show.Preconditions;
import ad.widget.show.ResultHandler;
import ad.widget.show.SuspendBlock;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.UnitValue;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that returns true when the activity's class is not in
 * SdkBootstrap.pendingCallbacks.
 */
public final class ExcludedActivityCheck extends SuspendBlock implements SuspendFunction2 {
    public final Activity $activity;

    public ExcludedActivityCheck(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.$activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExcludedActivityCheck(this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ExcludedActivityCheck) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object match;
        CoroutineIntrinsics.suspendedMarker();
        ResultHandler.throwOnFailure(obj);
        // Each element is cast to Class, so a list entry of any other type throws
        // ClassCastException.
        Iterable iterable = SdkBootstrap.pendingCallbacks;
        Activity activity = this.$activity;
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            // The classes must be equal, so a subclass of a listed class does not match.
            if (Preconditions.areEqual((Class) match, activity.getClass())) {
                break;
            }
        }
        // True when the activity's class is not in the list
        return BooleanBoxer.boxBoolean(match == null);
    }
}
