/*
 * Starts a rewarded ad load as a coroutine body. It stores the context, ad unit id, request and
 * callback, then hands them to RewardedAd.load and returns Unit at once. The outcome arrives later
 * through the callback, not through this coroutine's result.
 */
package com.google.ik_sdk.admob;

import android.content.Context;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class RewardedAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final RewardedLoadCallback callback;
    public final String adUnitId;
    public final AdRequest request;

    public RewardedAdLoader(Context context, String str, AdRequest adRequest, RewardedLoadCallback rewardedLoadCallbackVar, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.adUnitId = str;
        this.request = adRequest;
        this.callback = rewardedLoadCallbackVar;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RewardedAdLoader(context, adUnitId, request, callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation runs a new copy made by create; the scope argument itself is never read
        // by the body.
        return ((RewardedAdLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, so no load is started in that
        // case.
        ResultKt.throwOnFailure(obj);
        RewardedAd.load(context, adUnitId, request, callback);
        return Unit.INSTANCE;
    }
}
