/*
 * Suspended state for RewardAdManager.collectAdPriorities, keeping the priorities list and ad
 * network between steps. On resume it stores the result, sets label's top bit and re-enters with
 * null and zero arguments.
 */
package com.google.ik_sdk.reward;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.AdNetwork;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class AdLoadContinuation extends ContinuationImpl {
    public ArrayList priorities;
    public AdNetwork adNetwork;
    public Object result;
    public int label;

    public AdLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return RewardAdManager.collectAdPriorities(null, null, 0, this);
    }
}
