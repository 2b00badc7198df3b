package com.google.ik_sdk.init;

import android.app.Activity;

import ad.widget.show.CoroutineIntrinsics;
import vendor.runtime.core.PlayGapManager;
import ad.widget.show.ResultHandler;
import vendor.runtime.core.SuspendBlock;
import vendor.runtime.core.SuspendFunction2;
import vendor.runtime.core.UnitValue;

import com.google.ik_sdk.listener.AdEventListener2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that starts showing a TormeRa ad for one placement and reports events to the
 * listener.
 */
public final class ShowAdCoroutine extends SuspendBlock implements SuspendFunction2 {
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
        // Each launch gets a fresh instance that copies the captured adapter, activity, listener
        // and placement.
        return new ShowAdCoroutine(this.adapter, this.activity, this.listener, this.placementId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowAdCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineIntrinsics.getCoroutineSuspended();
        // Rethrows the failure if the coroutine was resumed with one, before any ad state changes.
        ResultHandler.throwOnFailure(result);
        // The showing flag is set before showAd is called, so a callback that arrives at once
        // already sees it set.
        this.adapter.setShowingAd(true);
        PlayGapManager.INSTANCE.showAd(this.activity, new TormeRaShowCallback(this.adapter, this.listener, this.placementId));
        // This log line only means the show request was handed off, not that the ad is on screen.
        this.adapter.log("showAd start show");
        return UnitValue.INSTANCE;
    }
}
