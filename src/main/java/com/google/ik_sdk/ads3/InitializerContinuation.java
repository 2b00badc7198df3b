/*
 * Carries RemoteConfigManager.fetchRemoteData across a suspension: the resume result, a step label
 * and a saved manager reference. Resuming re-enters fetchRemoteData with this same object.
 */
package com.google.ik_sdk.ads3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class InitializerContinuation extends ContinuationImpl {

    public Object result;

    public int label;
    public RemoteConfigManager savedManager;
    public final RemoteConfigManager configManager;

    public InitializerContinuation( RemoteConfigManager remoteManager, Continuation continuation) {
        super(continuation);
        this.configManager = remoteManager;
    }

    @Override
    public final Object invokeSuspend( Object obj) {
        this.result = obj;
        // Only the sign bit changes; the step in the lower bits stays, e.g. 0 becomes
        // Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return RemoteConfigManager.fetchRemoteData(this.configManager, this);
    }
}
