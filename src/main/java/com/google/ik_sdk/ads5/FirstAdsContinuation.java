/*
 * Suspension frame for AdManager.loadFirstAdInner. It holds the network list and the current
 * network across suspension points.
 */
package com.google.ik_sdk.ads5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.AdNetwork;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class FirstAdsContinuation extends ContinuationImpl {
    public ArrayList networks;
    public AdNetwork adNetwork;
    public Object result;
    public int label;

    public FirstAdsContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks this call as a resume of an existing frame rather than a new
        // call.
        this.label |= Integer.MIN_VALUE;
        return AdManager.loadFirstAdInner(null, null, null, 0, this);
    }
}
