/*
 * Continuation that holds the locals of AdLoader2.loadCoreAd across a suspension: the request,
 * holder, ad unit, listener, ids and size index. On resume it re-enters loadCoreAd with itself as
 * the continuation.
 */
package com.google.ik_sdk.loader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.ik_sdk.listener.AdLoadListener;
import com.google.ik_sdk.loader2.AdLoader2;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlin.coroutines.Continuation;

/** Suspended state of AdLoader2.loadCoreAd. */
public final class LoadCoreAdContinuation extends ContinuationImpl {
    /**
     * The fields from here down to sizeIndex are saved locals that the resumed call restores,
     * because its other arguments are empty.
     */
    public Object adRequest;
    public Object holder;
    public IKAdUnitDto adUnitDto;
    public String adUnitId;
    public AdLoader2 loader;
    public AdLoadListener requestParams;
    public String placementId;
    public int sizeIndex;
    public Object result;
    public int label;
    public final AdLoader2 owner;

    public LoadCoreAdContinuation(AdLoader2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label is the Kotlin marker that lets loadCoreAd reuse this object
        // instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        // Ten arguments, with this continuation last; the zero, false and null values carry no
        // state.
        return this.owner.loadCoreAd(null, null, null, null, null, 0, null, false, null, this);
    }
}
