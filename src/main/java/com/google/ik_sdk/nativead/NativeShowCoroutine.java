/*
 * Suspendable block that starts a backup native-ad load on the shared NativeAdController and wraps
 * the given listener in PreloadLogLoadListener. It runs to completion in one step and never
 * suspends.
 */
package com.google.ik_sdk.nativead;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class NativeShowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final com.google.ik_sdk.listener.AdLoadListener2 listener;

    /** The body as the adapter load builds it, before it is launched. */
    public NativeShowCoroutine(com.google.ik_sdk.listener.AdLoadListener2 listener) {
        this(listener, null);
    }

    public NativeShowCoroutine(com.google.ik_sdk.listener.AdLoadListener2 listener, Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh copy bound to the new continuation, so each launch gets its own frame
        // while sharing the same listener.
        return new NativeShowCoroutine(this.listener, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Casts its arguments to a scope and a continuation, then runs the body at once with Unit
        // as the resume value.
        return ((NativeShowCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the value this body is resumed with is a failure result, its exception is rethrown
        // here before any load starts.
        ResultKt.throwOnFailure(result);
        com.google.ik_sdk.loader2.AdController controller = NativeAdController.INSTANCE;
        // Uses the controller's own scope, so the backup load is tied to the controller's lifetime
        // and not to the caller's.
        controller.loadBackupAd(controller.getScope(), new PreloadLogLoadListener(listener));
        return Unit.INSTANCE;
    }
}
