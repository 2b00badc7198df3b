/*
 * Coroutine body that starts loading one prepared banner view. create copies the captured view
 * into a fresh instance bound to the given completion, and invoke builds one and runs its body
 * straight away.
 */
package com.google.ik_sdk.ads2;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import com.dortalor.android.sdk.ads.model.banner.DortaLorAdView;

import kotlin.coroutines.Continuation;

public final class BannerLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DortaLorAdView $adviewIKAd;

    public BannerLoader(DortaLorAdView $adviewIkAd, Continuation continuation) {
        super(2, continuation);
        this.$adviewIKAd = $adviewIkAd;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BannerLoader(this.$adviewIKAd, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return ((BannerLoader) this.create(value, (Continuation) value1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before the view is touched.
        ResultKt.throwOnFailure(result);
        // The body returns Unit once loadAd returns, so no load outcome flows back through this
        // coroutine.
        $adviewIKAd.loadAd();
        return Unit.INSTANCE;
    }
}
