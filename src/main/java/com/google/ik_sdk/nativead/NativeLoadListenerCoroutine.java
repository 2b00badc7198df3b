/*
 * A coroutine body that starts a backup ad load through the shared AdController and reports the
 * outcome to the captured load listener through NativeLoadListenerWrapper. invoke uses create to
 * make a fresh instance bound to the caller's continuation and runs it at once. The body finishes
 * without suspending and yields Unit.
 */
package com.google.ik_sdk.nativead;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.google.ik_sdk.listener.AdLoadListener2;
import com.google.ik_sdk.loader2.AdController;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class NativeLoadListenerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdLoadListener2 delegate;

    /** The body as the native load builds it, before it is launched. */
    public NativeLoadListenerCoroutine(AdLoadListener2 adLoadListener2) {
        this(adLoadListener2, null);
    }

    public NativeLoadListenerCoroutine(AdLoadListener2 adLoadListener2, Continuation continuation) {
        super(2, continuation);
        this.delegate = adLoadListener2;
    }

    @Override // ad.widget.show.SuspendLambdaBase
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the value passed in carries a failure, so in that case the load is never
        // started.
        ResultKt.throwOnFailure($result);
        AdController adController = AdLoaderManager.adController;
        // The load runs in the controller's own scope, not in the scope passed to invoke; the
        // wrapper logs each result before forwarding it.
        adController.loadBackupAd(adController.getScope(), new NativeLoadListenerWrapper(this.delegate));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance, and all instances share the same delegate.
        return new NativeLoadListenerCoroutine(this.delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NativeLoadListenerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
