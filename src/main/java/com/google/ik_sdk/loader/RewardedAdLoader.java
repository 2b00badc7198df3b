/*
 * Coroutine body that starts a Google Mobile Ads rewarded ad load with the captured context, ad
 * unit id, request and callback. It then completes with Unit. The load outcome reaches the
 * RewardedLoadListener later, not through this coroutine's result.
 */
package com.google.ik_sdk.loader;

import android.content.Context;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class RewardedAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final String $adUnitId;
    public final AdManagerAdRequest $request;
    public final RewardedLoadListener $callback;

    public RewardedAdLoader(Context context, String adUnitId, AdManagerAdRequest adManagerAdRequest, RewardedLoadListener rewardedLoadListener, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$adUnitId = adUnitId;
        this.$request = adManagerAdRequest;
        this.$callback = rewardedLoadListener;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies all four captured values into a new instance bound to the given continuation; the
        // scope argument is dropped.
        return new RewardedAdLoader(this.$context, this.$adUnitId, this.$request, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body runs at once on the new instance, and because it never suspends it returns Unit
        // directly.
        return ((RewardedAdLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The suspension marker is fetched but unused, because nothing here suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // RewardedAd.load returns before the ad is ready; success or failure arrives on the
        // callback, after this coroutine has already finished.
        RewardedAd.load(this.$context, this.$adUnitId, this.$request, this.$callback);
        return Unit.INSTANCE;
    }
}
