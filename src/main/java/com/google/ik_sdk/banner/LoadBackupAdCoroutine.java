/*
 * Coroutine body that asks AdManager.adController to load a backup ad in that controller's own
 * scope, passing the caller's listener wrapped in InlineBannerLoadListener; unlike the preload
 * variant it logs nothing itself.
 */
package com.google.ik_sdk.banner;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.google.ik_sdk.listener.AdLoadListener2;
import com.google.ik_sdk.loader2.AdController;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class LoadBackupAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdLoadListener2 listener;

    public LoadBackupAdCoroutine(AdLoadListener2 listener, Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A fresh instance per start, sharing only the listener; the scope value is not kept.
        return new LoadBackupAdCoroutine(listener, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadBackupAdCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed resume; there is no suspending call, so the body returns Unit as soon
        // as the load request is issued, without waiting for the result.
        ResultKt.throwOnFailure(result);
        AdController adController = AdManager.adController;
        adController.loadBackupAd(adController.getScope(), new InlineBannerLoadListener(listener));
        return Unit.INSTANCE;
    }
}
