/*
 * Records an activity in the shared SdkBootstrap.pendingEvents map, keyed by its class name, and
 * then prunes that map. The coroutine body runs without suspending. It adds the activity if its
 * class is not yet present, then removes every entry that ActivityClosedPredicate reports as null,
 * destroyed or finishing. An exception inside the try block is caught and dropped, and the body
 * then returns Unit.
 */
package com.google.ik_sdk.ads4;

import android.app.Activity;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Result.Companion;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.util.Collection;
import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ActivityStackCleaner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity $activity;

    public ActivityStackCleaner(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.$activity = activity;
    }

    /**
     * Turns the boxed Boolean returned by the predicate into the primitive boolean that removeIf
     * needs.
     */
    public static final boolean shouldRemove(Function1 function1, Object obj) {
        return ((Boolean) function1.invoke(obj)).booleanValue();
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActivityStackCleaner(this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActivityStackCleaner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        final Activity activity = this.$activity;
        try {
            Companion companion = Result.Companion;
            LinkedHashMap linkedHashMap = SdkBootstrap.pendingEvents;
            // Only the first activity of a class is kept; a second instance of the same class is
            // ignored while the earlier entry survives pruning.
            if (!linkedHashMap.containsKey(activity.getClass().getName())) {
                String name = activity.getClass().getName();
                Intrinsics.checkNotNullExpressionValue(name, "activity::class.java.name");
                linkedHashMap.put(name, activity);
            }
            Collection collection = linkedHashMap.entrySet();
            Function1 function1 = ActivityClosedPredicate.INSTANCE;
            // Example: the map {A: destroyed, B: live} with a new activity C gives {B, C}. A new
            // activity that is already finishing is added and then removed in the same pass.
            Boxing.boxBoolean(collection.removeIf(entry -> shouldRemove(function1, entry)));
        } catch (Throwable th) {
            Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
