/*
 * Keeps the local values of a suspended MaxAdapter.loadCoreAd call across suspension: adapter, ad
 * unit, listener, index, script name, scope, reference cell and screen. On resume it stores the
 * result and calls loadCoreAd again, passing only this object along with null, zero and false
 * arguments.
 */
package com.google.ik_sdk.ads6;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.ik_sdk.listener.AdLoadListener;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

// Suspension state of MaxAdapter.loadCoreAd.
public final class RewardedLoadContinuation extends ContinuationImpl {
    public MaxAdapter adapter;
    public IKAdUnitDto adUnit;
    public AdLoadListener adsListener;
    public int index;
    public Object result;
    public String scriptName;
    public CoroutineScope scope;
    public Ref.ObjectRef state;
    public String screen;
    public int label;
    public final MaxAdapter outer;

    public RewardedLoadContinuation(MaxAdapter maxAdapter, Continuation continuation) {
        super(continuation);
        this.outer = maxAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits, which hold the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadCoreAd(null, null, null, null, null, 0, null, false, null, this);
    }
}
