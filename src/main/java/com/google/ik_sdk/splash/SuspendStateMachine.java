/*
 * Continuation that holds the saved values and step label for AdLoader2.handleState while it is
 * suspended, so that call can resume where it left off.
 */
package com.google.ik_sdk.splash;

import ad.widget.show.AdLoader2;
import ad.widget.show.AdShowListener;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public AdShowListener L$2;
    public Object result;
    public int label;
    public final AdLoader2 this$0;

    public SuspendStateMachine(AdLoader2 adLoader2, Continuation continuation) {
        super(continuation);
        this.this$0 = adLoader2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed result and re-enters the suspending call with this continuation.
        this.result = obj;
        // Setting the sign bit marks the label so handleState treats the call as a resumption with
        // this object, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleState(null, null, this);
    }
}
