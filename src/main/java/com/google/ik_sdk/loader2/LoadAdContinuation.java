/*
 * Keeps the state of AppOpenAdShower.loadAd while it is suspended: the coroutine scope, context,
 * adapter, listener and manager, plus the latest result and the state label. Resuming records the
 * result and calls loadAd again with this continuation and null arguments.
 */
package com.google.ik_sdk.loader2;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.ik_sdk.listener.AdLoadListener2;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class LoadAdContinuation extends ContinuationImpl {
    public IKAdapterDto adapter;
    public Context context;
    public int label;
    public AdLoadListener2 listener;
    public AppOpenAdShower manager;
    public Object result;
    public CoroutineScope scope;
    public final AppOpenAdShower this$0;

    public LoadAdContinuation(AppOpenAdShower appOpenAdShower, Continuation continuation) {
        super(continuation);
        this.this$0 = appOpenAdShower;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so that the resumed call can tell it was handed
        // this existing continuation rather than a new caller's.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadAd((CoroutineScope) null, (Context) null, (IKAdapterDto) null, (AdLoadListener2) null, (Continuation) this);
    }
}
