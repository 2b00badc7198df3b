/*
 * Holds the resume point of AdLoaderManager.fetchAdsFromNetwork and re-enters that function when
 * the awaited work completes.
 */
package com.google.ik_sdk.nativead;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class LoadAdsContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    /**
     * Kept on this object so the list survives from one resume to the next.
     */
    public ArrayList adList;

    public LoadAdsContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // ad.widget.show.ContinuationBase
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the state so the suspend function resumes instead of starting over.
        this.state |= Integer.MIN_VALUE;
        // Re-enters the suspend function with this object as its continuation. After the OR above,
        // a state of 1 reads as 0x80000001, a negative int.
        return AdLoaderManager.fetchAdsFromNetwork(false, null, null, 0, this);
    }
}
