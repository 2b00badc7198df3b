/*
 * Keeps the locals of loadNative alive across suspensions, so the native load resumes with the
 * same context, ad unit, callback, scope and priority after each awaited step.
 */
package com.google.ik_sdk.admob;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine state of {@link AdMobController#loadNative}, kept between suspensions.
 */
public final class NativeLoadContinuation extends ContinuationImpl {
    public String adNetwork;
    public IKAdUnitDto adUnit;
    public int priority;
    public AdMobNativeAdapter loader;
    public final AdMobNativeAdapter owner;
    public com.google.ik_sdk.listener.AdLoadListener callback;
    public CoroutineScope scope;
    public Object result;
    public String adUnitId;
    public Context context;
    public int state;

    /**
     * The adapter passed here becomes the owner on which invokeSuspend resumes loadNative.
     */
    public NativeLoadContinuation(AdMobNativeAdapter adMobController, Continuation continuation) {
        super(continuation);
        this.owner = adMobController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // With the sign bit set in state to mark a resume, loadNative is called with null, 0 and
        // false in its data slots, leaving this object to supply the saved values.
        return AdMobNativeAdapter.loadNative(this.owner, null, null, null, null, 0, false, null, this);
    }
}
