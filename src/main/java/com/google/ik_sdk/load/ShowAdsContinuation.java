/*
 * Holds suspended state for the static AdManager.loadFirstAds, including a network and an adapter
 * list; no manager reference is kept because the method is static.
 */
package com.google.ik_sdk.load;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.AdNetwork;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for {@code AdManager.loadFirstAds}.
 */
public final class ShowAdsContinuation extends ContinuationImpl {

    public AdNetwork network;
    public Object result;
    public ArrayList adapters;
    public int label;

    public ShowAdsContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with null arguments and 0 after storing the result and flagging resumption,
        // carrying only this object.
        return AdManager.loadFirstAds(null, null, 0, this);
    }
}
