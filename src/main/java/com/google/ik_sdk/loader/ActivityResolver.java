/*
 * Resolves a Context from the activities recorded in SdkBootstrap.pendingEvents, as a two-argument
 * suspend lambda. invoke builds a fresh copy through create and runs invokeSuspend at once. The
 * body never suspends: it drops entries with null values, takes the first remaining value, and
 * falls back to the captured application context when none is left.
 */
package com.google.ik_sdk.loader;

import android.app.Activity;
import android.content.Context;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.google.ik_sdk.ads4.SdkBootstrap;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ActivityResolver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fallback returned when pendingEvents holds no non-null value; create passes it on to each
     * new copy.
     */
    public final Context $appContext;

    public ActivityResolver(Context context, Continuation continuation) {
        super(2, continuation);
        this.$appContext = context;
    }

    @Override // ad.widget.show.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.$appContext;
        return new ActivityResolver(context, continuation);
    }

    @Override // ad.widget.show.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return ((ActivityResolver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // ad.widget.show.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        Map pendingEvents = SdkBootstrap.pendingEvents;
        // LinkedHashMap keeps the source map's iteration order, so "first" below means first in
        // the order pendingEvents iterates.
        Map activities = new LinkedHashMap();
        for (Map.Entry next : (Set<Map.Entry>) pendingEvents.entrySet()) {
            if (next.getValue() != null) {
                activities.put(next.getKey(), next.getValue());
            }
        }
        // Prefer the first non-null activity, fall back to the given context.
        Context context = (Activity) CollectionsKt.firstOrNull(activities.values());
        return context == null ? this.$appContext : context;
    }
}
