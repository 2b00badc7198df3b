/*
 * Holds the suspended state of NativeAdController.fetchAdsFromNetwork, keeping the ad unit list,
 * the resumed result and the state label across a suspension, and re-enters that function with
 * this frame.
 */
package com.google.ik_sdk.nativead;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class AdLoadContinuation extends ContinuationImpl {
    public ArrayList adUnits;
    public Object result;
    public int resumeLabel;

    public AdLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine label convention and marks the coming
        // call as a resumption rather than a fresh call.
        this.resumeLabel |= Integer.MIN_VALUE;
        return NativeAdController.fetchAdsFromNetwork(false, null, null, 0, this);
    }
}
