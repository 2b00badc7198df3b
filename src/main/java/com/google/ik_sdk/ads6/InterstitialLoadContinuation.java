/*
 * Keeps the local values of a suspended AdapterLoader.loadCoreAd call across suspension: adapter,
 * ad unit, callback, listener, context, config, reference cell and index. On resume it stores the
 * result and calls loadCoreAd again, passing only this object along with null, zero and false
 * arguments.
 */
package com.google.ik_sdk.ads6;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.ik_sdk.listener.AdLoadListener;

import kotlin.coroutines.Continuation;

// Suspension state of AdapterLoader.loadCoreAd.
public final class InterstitialLoadContinuation extends ContinuationImpl {
    public Object adUnit;
    public AdapterLoader adapter;
    public Object callback;
    public AdLoadListener adsListener;
    public String context;
    public Object dto;
    public Ref.ObjectRef adView;
    public int index;
    public Object result;
    public int label;
    public final AdapterLoader owner;

    public InterstitialLoadContinuation(AdapterLoader adapterLoader, Continuation continuation) {
        super(continuation);
        this.owner = adapterLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits, which hold the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadCoreAd(null, null, null, null, null, 0, null, false, null, this);
    }
}
