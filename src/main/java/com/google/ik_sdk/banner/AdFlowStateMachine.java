/*
 * Suspension frame for BannerController.loadAllNetworks that keeps that call's flag, item list and
 * owning controller alive between suspensions, then hands itself back to loadAllNetworks when
 * resumed.
 */
package com.google.ik_sdk.banner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class AdFlowStateMachine extends ContinuationImpl {
    public boolean flag;
    public ArrayList items;
    public Object result;
    public int label;
    public final BannerController owner;

    public AdFlowStateMachine(BannerController owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the state number in the low bits untouched while marking
        // this frame as one being resumed rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return BannerController.loadAllNetworks(this.owner, false, this);
    }
}
