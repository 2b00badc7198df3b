/*
 * Coroutine body that flags the adapter as showing an ad, asks PlayGapManager to show one in the
 * given activity, and then logs that the show started. A new TormeRaShowCallback is created for
 * each run and bundles the adapter, listener and placement id for the show call. invoke builds a
 * fresh instance and runs the body at once, without suspending.
 */
package com.google.ik_sdk.init;

import android.app.Activity;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import vendor.runtime.core.PlayGapManager;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.google.ik_sdk.listener.AdEventListener2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that starts showing a TormeRa ad for one placement and reports events to the
 * listener.
 */
public final class ShowAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TormeRaAdapter adapter;
    public final Activity activity;
    public final AdEventListener2 listener;
    public final String placementId;

    public ShowAdCoroutine(TormeRaAdapter adapter, Activity activity, AdEventListener2 listener, String placementId, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.activity = activity;
        this.listener = listener;
        this.placementId = placementId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is unused; each run gets its own instance holding the same four inputs.
        return new ShowAdCoroutine(this.adapter, this.activity, this.listener, this.placementId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowAdCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // The flag is set before showAd, so it is already true if the ad SDK calls back during the
        // showAd call itself.
        this.adapter.setShowingAd(true);
        PlayGapManager.INSTANCE.showAd(this.activity, new TormeRaShowCallback(this.adapter, this.listener, this.placementId));
        // The log line is written only after showAd has returned.
        this.adapter.log("showAd start show");
        return Unit.INSTANCE;
    }
}
