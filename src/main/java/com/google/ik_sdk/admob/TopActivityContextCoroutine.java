/*
 * Chooses a context for ad work by reading SdkBootstrap.pendingEvents as a map of activities.
 * Entries with a null value are dropped, and the last remaining value in iteration order wins. The
 * body never suspends and returns its answer directly.
 */
package com.google.ik_sdk.admob;

import android.app.Activity;
import android.content.Context;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import com.google.ik_sdk.ads4.SdkBootstrap;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Returns the last tracked Activity that is still set, or the given context when there is none.
 */
public final class TopActivityContextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;

    public TopActivityContextCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TopActivityContextCoroutine(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((TopActivityContextCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        Map activityMap = SdkBootstrap.pendingEvents;
        // A LinkedHashMap keeps the source map's order, so "last" means last in that order:
        // entries A, B(null), C give C, and A, B(null) give A.
        Map filteredActivities = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) activityMap.entrySet()) {
            if (entry.getValue() != null) {
                filteredActivities.put(entry.getKey(), entry.getValue());
            }
        }
        // Each value is cast to Activity; when no non-null entries remain, lastOrNull yields null
        // and the given context is returned instead.
        Context top = (Activity) CollectionsKt.lastOrNull(filteredActivities.values());

        return top == null ? this.$context : top;
    }
}
