/*
 * Holds the suspended state of AdManager.showAdFlow, with the saved context, error and listener,
 * the resume result and the label. On resume it stores the result, sets the top bit of label and
 * calls showAdFlow with null arguments. The flow therefore reads its inputs from this object.
 */
package com.google.ik_sdk.ads5;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.ik_sdk.listener.AdEventListener3;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.coroutines.Continuation;

public final class ShowAdsContinuation extends ContinuationImpl {
    public AdManager adManager;
    public Object result;
    public int label;
    public Context context;
    public IKAdError error;
    public AdEventListener3 listener;
    public final AdManager manager;

    public ShowAdsContinuation(AdManager manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AdManager.showAdFlow(manager, null, null, null, this);
    }
}
