/*
 * Continuation for MaxAppOpenAdapter.loadCoreAd. On resume it stores the result and calls
 * loadCoreAd again with null, zero and false arguments, passing itself so that call can carry on
 * from the saved label and fields.
 */
package com.google.ik_sdk.ads6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.Context;

import com.google.ik_sdk.listener.AdLoadListener;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class LoadAdContinuation extends ContinuationImpl {
    public AdLoadListener callback;
    public Context context;
    public IKAdUnitDto adUnit;
    public MaxAppOpenAdapter loader;

    public int step;
    public String placementId;
    public Object result;
    public String uuid;

    /**
     * Kotlin's coroutine scheme uses the sign bit set on resume to tell a resumed continuation
     * from a fresh call; the other bits keep the step to continue from.
     */
    public int label;

    public final MaxAppOpenAdapter owner;
    public CoroutineScope scope;

    public LoadAdContinuation(MaxAppOpenAdapter maxAppOpenAdapter, Continuation continuation) {
        super(continuation);
        this.owner = maxAppOpenAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering loadCoreAd
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadCoreAd(null, null, null, null, null, 0, null, false, null, this);
    }
}
