/*
 * Continuation that holds the state of a suspended AdManagerProvider.loadCoreAd call and re-enters
 * that call on resume.
 */
package com.google.ik_sdk.loader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

public final class ProviderLoadContinuation extends ContinuationImpl {
    public AdManagerProvider L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public String L$4;
    public Serializable L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public int I$0;
    public Object result;
    public int resumeFlags;
    public final AdManagerProvider this$0;

    public ProviderLoadContinuation(AdManagerProvider adManagerProvider, Continuation continuation) {
        super(continuation);
        this.this$0 = adManagerProvider;
    }

    @Override // ad.widget.show.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of resumeFlags, then calls the static loadCoreAd with this$0, with
        // null, 0 and false for the remaining inputs, and with this continuation, so the resumed
        // call depends on the continuation's fields.
        this.resumeFlags |= Integer.MIN_VALUE;
        return AdManagerProvider.loadCoreAd(this.this$0, null, null, null, null, null, 0, null, false, null, this);
    }
}
