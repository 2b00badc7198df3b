/*
 * Reports, as a boxed Boolean, whether the captured activity's exact runtime class is absent from
 * the shared SdkBootstrap.pendingCallbacks list. invoke creates a fresh instance and runs the
 * check at once without suspending.
 */
package com.google.ik_sdk.ads4;

import android.app.Activity;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ExcludedActivityCheck extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((ExcludedActivityCheck) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object match;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Each element must be a Class, because every element is cast before it is compared.
        // Nothing here catches a failed cast.
        Iterable iterable = SdkBootstrap.pendingCallbacks;
        Activity activity = this.$activity;
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            // The test is class equality, so a subclass of a listed class does not match. The loop
            // stops at the first match; an empty list leaves match null and gives true.
            if (Intrinsics.areEqual((Class) match, activity.getClass())) {
                break;
            }
        }
        // True when the activity's class is not in the list
        return Boxing.boxBoolean(match == null);
    }
}
