/*
 * Never suspends: it checks the start result, adds the observer and returns Unit. create copies
 * the captured lifecycle and manager into a new instance bound to the completion, and invoke runs
 * it straight away. Lifecycle.addObserver is a main-thread call in androidx, so this should be
 * launched on the main dispatcher.
 */
package com.google.ik_sdk.reward;

import ad.widget.show.RewardAdManager;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that passes a ScopeObserver, built from observer and this same lifecycle, to
 * lifecycle.addObserver.
 */
public final class RegisterLifecycleObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.lifecycle.Lifecycle lifecycle;
    public final RewardAdManager observer;

    public RegisterLifecycleObserver(androidx.lifecycle.Lifecycle lifecycle, RewardAdManager observer, Continuation continuation) {
        super(2, continuation);
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RegisterLifecycleObserver(lifecycle, observer, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RegisterLifecycleObserver) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        // androidx brings a newly added observer up to the lifecycle's current state, so it
        // receives the earlier events at once.
        this.lifecycle.addObserver(new ScopeObserver(observer, this.lifecycle));
        return Unit.INSTANCE;
    }
}
