/*
 * Runs AdView.loadAd with a captured request as a coroutine body with two parameters, so a banner
 * load can be launched in a CoroutineScope. The outcome arrives through the listener set on the
 * view, not through this body's return value.
 */
package com.google.ik_sdk.admob;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class BannerLoadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdView $this_loadAd;
    public final AdRequest $this_loadAd$1;

    public BannerLoadAction(AdView adView, AdRequest adRequest, Continuation continuation) {
        super(2, continuation);
        this.$this_loadAd = adView;
        this.$this_loadAd$1 = adRequest;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BannerLoadAction(this.$this_loadAd, this.$this_loadAd$1, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerLoadAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any exception carried in the resume value is rethrown before loading. The body never
        // suspends and returns Unit as soon as loadAd returns.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        this.$this_loadAd.loadAd(this.$this_loadAd$1);
        return Unit.INSTANCE;
    }
}
