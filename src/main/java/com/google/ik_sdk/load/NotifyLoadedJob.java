/*
 * Coroutine body, launched on the main dispatcher by MainThreadLoadCallback, that reports a
 * successful load to the listener registered under a key. It looks up a weak reference in the
 * display helper's listener map, calls onAdLoaded if the listener is still reachable, and then
 * removes the key. Any later result for the same key therefore finds no listener.
 */
package com.google.ik_sdk.load;

import ad.widget.show.AdDisplayHelper;
import ad.widget.show.AdLoadListener;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class NotifyLoadedJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdDisplayHelper $holder;
    public final String $key;

    public NotifyLoadedJob(AdDisplayHelper adDisplayHelper, String str, Continuation continuation) {
        super(2, continuation);
        this.$holder = adDisplayHelper;
        this.$key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyLoadedJob(this.$holder, this.$key, continuation);
    }

    @Override // ad.widget.show.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is not read. create needs only the continuation to build the running
        // copy.
        return ((NotifyLoadedJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure passed into this step is rethrown before any lookup happens.
        ResultKt.throwOnFailure(obj);
        // Either a missing entry or a reference cleared by the garbage collector means no one is
        // notified.
        Reference reference = (WeakReference) AdDisplayHelper.getListenerMap(this.$holder).get(this.$key);
        if (reference != null) {
            AdLoadListener adLoadListener = (AdLoadListener) reference.get();
            if (adLoadListener != null) {
                adLoadListener.onAdLoaded();
            }
        }
        // The entry is removed even when no listener was notified, which clears registrations
        // whose owners are gone.
        AdDisplayHelper.getListenerMap(this.$holder).remove(this.$key);
        return Unit.INSTANCE;
    }
}
