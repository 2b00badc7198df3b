/*
 * Holds the resume point of AdLoaderManager.preloadAd and re-enters that function on the manager
 * given at construction.
 */
package com.google.ik_sdk.nativead;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ShowAdNetworkInvokeContinuation extends ContinuationImpl {
    public AdLoaderManager manager;
    public int state;
    public Object result;
    /**
     * Final and set once; invokeSuspend always resumes preloadAd on this instance, not on manager.
     */
    public final AdLoaderManager manager2;

    public ShowAdNetworkInvokeContinuation(AdLoaderManager adLoaderManager, Continuation continuation) {
        super(continuation);
        this.manager2 = adLoaderManager;
    }

    @Override // ad.widget.show.ContinuationBase
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the state so the suspend function resumes instead of starting over.
        this.state |= Integer.MIN_VALUE;
        // Passing this object tells preloadAd where to continue, once the flag above has marked
        // the call as a resume.
        return this.manager2.preloadAd(this);
    }
}
