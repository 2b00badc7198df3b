/*
 * Holds the state of a suspended AdManager.loadAdUnit call and resumes it. invokeSuspend saves the
 * resume value, marks the frame, and calls loadAdUnit again with this object as its continuation.
 */
package com.google.ik_sdk.banner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;

import com.google.ik_sdk.listener.AdEventListener2;
import com.google.ik_sdk.listener.AdShowListener;

import kotlin.coroutines.Continuation;

public final class LoadAdUnitContinuation extends ContinuationImpl {
    public Object result;
    public final AdManager owner;
    public int state;

    public LoadAdUnitContinuation(AdManager adManager, Continuation continuation) {
        super(continuation);
        this.owner = adManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and keeps the other bits of state.
        this.state |= Integer.MIN_VALUE;
        // Every argument except the continuation is null, so the call passes this frame and no
        // ad-unit data.
        return this.owner.loadAdUnit((String) null, (IKWidgetAdViewCore) null, (String) null, (IKAdUnitDto) null, (AdEventListener2) null, (AdShowListener) null, (Continuation) this);
    }
}
