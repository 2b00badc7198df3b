/*
 * Runs a coroutine body that asks the shared AdController to load a backup ad. The caller's
 * listener is wrapped in LoggingLoadListener, so each outcome is logged before it reaches the
 * listener.
 */
package com.google.ik_sdk.nativead;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import com.google.ik_sdk.loader2.AdController;
import com.google.ik_sdk.listener.AdLoadListener2;

public final class RegisterLoadListenerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdLoadListener2 $listener;

    /** The body as the native load builds it, before it is launched. */
    public RegisterLoadListenerCoroutine(AdLoadListener2 listener) {
        this(listener, null);
    }

    public RegisterLoadListenerCoroutine(AdLoadListener2 listener, Continuation $completion) {
        super(2, $completion);
        this.$listener = listener;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create copies only the listener, so every run started from this instance reports to the
        // same listener.
        return new RegisterLoadListenerCoroutine(this.$listener, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RegisterLoadListenerCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure carried in the resume value is rethrown. The body has no suspension points, so
        // it runs to the end in one pass.
        ResultKt.throwOnFailure($result);
        // AdLoaderManager.adController is read when the body runs, so it must already be set by
        // then.
        AdController adController = AdLoaderManager.adController;
        // The load gets the controller's own scope, not the scope running this body, and this body
        // returns without waiting for the result.
        adController.loadBackupAd(adController.getScope(), new LoggingLoadListener(this.$listener));
        return Unit.INSTANCE;
    }
}
