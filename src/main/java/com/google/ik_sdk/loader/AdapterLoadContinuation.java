/*
 * Continuation that carries the state of a suspended NativeAdAdapter.loadCoreAd call and re-enters
 * that call when resumed.
 */
package com.google.ik_sdk.loader;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.ik_sdk.listener.AdLoadListener;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class AdapterLoadContinuation extends ContinuationImpl {
    /**
     * The shown code never reads or writes L$0 to L$6 or I$0; their types match the values that a
     * loadCoreAd call works with.
     */
    public NativeAdAdapter L$0;
    public CoroutineScope L$1;
    public Context L$2;
    public IKAdUnitDto L$3;
    public String L$4;
    public AdLoadListener L$5;
    public String L$6;
    public int I$0;
    public Object result;
    public int resumeFlags;
    public final NativeAdAdapter this$0;

    public AdapterLoadContinuation(NativeAdAdapter adapter, Continuation continuation) {
        super(continuation);
        this.this$0 = adapter;
    }

    @Override // ad.widget.show.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of resumeFlags, then re-enters loadCoreAd with null, 0 and false for
        // every input except this continuation, so the resumed call has to rely on what the
        // continuation holds.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.this$0.loadCoreAd(null, null, null, null, null, 0, null, false, null, this);
    }
}
