/*
 * Holds the suspended state of AdLoaderManager.prepareWidgetAds for the captured manager, keeping
 * a flag and an ad list across suspension, and re-enters the function when resumed.
 */
package com.google.ik_sdk.nativead;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class WidgetShowContinuation extends ContinuationImpl {
    public boolean flag;
    public ArrayList result;
    public Object result2;
    public int resumeLabel;
    public final AdLoaderManager manager;

    public WidgetShowContinuation(AdLoaderManager w, Continuation continuation) {
        super(continuation);
        this.manager = w;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes into result2 because result is typed as a list and holds other
        // state.
        this.result2 = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return AdLoaderManager.prepareWidgetAds(this.manager, this);
    }
}
