/*
 * Continuation that keeps AdLoader3.loadAd's working values (context, scope, listener, ad unit id,
 * unit, label) across suspensions. When resumed, it records the result, sets the high bit of state
 * and calls loadAd again, passing itself as the last argument.
 */
package com.google.ik_sdk.ads6;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.ik_sdk.listener.AdLoadListener;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class LoadAdContinuation2 extends ContinuationImpl {
    public Context context;
    public CoroutineScope scope;
    public AdLoadListener config;
    public String adUnitId;
    public IKAdUnitDto unit;
    public AdLoader3 loader;
    public String label;
    public Object result;
    public int state;
    public int step;
    public final AdLoader3 owner;

    public LoadAdContinuation2(AdLoader3 o, Continuation continuation) {
        super(continuation);
        this.owner = o;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of state
        // unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadAd(null, null, null, null, null, 0, null, false, null, this);
    }
}
