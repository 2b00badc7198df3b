/*
 * Suspension frame for the static AdManager.collectAds, holding its item list and current
 * AdNetwork between suspensions.
 */
package com.google.ik_sdk.banner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.AdNetwork;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class SuspendAdsStateMachine extends ContinuationImpl {
    public ArrayList items;
    public AdNetwork network;
    public Object result;
    public int label;

    public SuspendAdsStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The false, null, null and 0 arguments travel with this frame, whose label now carries
        // the sign bit that marks a resumption.
        return AdManager.collectAds(false, null, null, 0, this);
    }
}
