/*
 * Coroutine body that attaches a HelperLifecycleObserver to the given lifecycle, binding the
 * display helper to it. invoke builds a fresh copy tied to the new continuation through create and
 * runs invokeSuspend on that copy, so each launch gets its own state. The body has no suspension
 * point and finishes in one step.
 */
package com.google.ik_sdk.load;

import ad.widget.show.AdDisplayHelper;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

import androidx.lifecycle.Lifecycle;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class AddLifecycleObserverJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Lifecycle $owner;
    public final AdDisplayHelper $holder;

    public AddLifecycleObserverJob(Lifecycle lifecycle, AdDisplayHelper adDisplayHelper, Continuation continuation) {
        super(2, continuation);
        this.$owner = lifecycle;
        this.$holder = adDisplayHelper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddLifecycleObserverJob(this.$owner, this.$holder, continuation);
    }

    @Override // ad.widget.show.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is not used by the body. Only the continuation matters for the copy.
        return ((AddLifecycleObserverJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is fetched but never returned, because nothing here suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if this step was resumed with a failure, so no observer is added after an
        // error.
        ResultKt.throwOnFailure(obj);
        Lifecycle owner = this.$owner;
        // androidx LifecycleRegistry requires addObserver to run on the main thread, so the
        // dispatcher that runs this job matters.
        owner.addObserver(new HelperLifecycleObserver(this.$holder, owner));
        return Unit.INSTANCE;
    }
}
