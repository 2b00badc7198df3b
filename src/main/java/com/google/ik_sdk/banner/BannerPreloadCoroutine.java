/*
 * Coroutine body that starts a backup-ad preload: it logs the attempt, then asks the shared
 * BannerController.adController to load a backup ad in that controller's own scope. The caller's
 * listener is wrapped in BannerLoadListener, so each outcome is forwarded and also logged.
 */
package com.google.ik_sdk.banner;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.google.ik_sdk.ads4.AdLogger;
import com.google.ik_sdk.listener.AdLoadListener2;
import com.google.ik_sdk.loader2.AdController;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;

public final class BannerPreloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdLoadListener2 listener;

    public BannerPreloadCoroutine(AdLoadListener2 listener, Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance carrying the same listener; the scope value passed in
        // is not stored.
        return new BannerPreloadCoroutine(this.listener, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BannerPreloadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if resumed with a failure; the body contains no suspending call, so it returns
        // Unit right after issuing the load, without waiting for its outcome.
        ResultKt.throwOnFailure(result);
        CompletableJob job = AdLogger.logJob;
        AdLogger.log("BannerController", PreloadBackupMessage.INSTANCE);
        AdController adController = BannerController.adController;
        adController.loadBackupAd(adController.getScope(), new BannerLoadListener(this.listener));
        return Unit.INSTANCE;
    }
}
