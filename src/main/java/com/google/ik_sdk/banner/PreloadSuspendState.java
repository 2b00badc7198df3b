/*
 * Suspended state for an AdLoader2 preload, re-entered through the static AdLoader2.resume.
 */
package com.google.ik_sdk.banner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class PreloadSuspendState extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdLoader2 owner;

    public PreloadSuspendState(AdLoader2 adLoader, Continuation continuation) {
        super(continuation);
        this.owner = adLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The label's sign bit marks a resumption; resume receives null as its second argument and
        // this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return AdLoader2.resume(this.owner, null, this);
    }
}
