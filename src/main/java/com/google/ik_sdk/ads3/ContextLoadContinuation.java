/*
 * Holds the suspended state of RemoteConfigManager.loadConfig, namely the resume result, a step
 * label and a saved Context, and on resume hands itself back to loadConfig.
 */
package com.google.ik_sdk.ads3;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ContextLoadContinuation extends ContinuationImpl {

    public Object result;

    public int label;
    public Context context;
    public final RemoteConfigManager configManager;

    public ContextLoadContinuation( RemoteConfigManager remoteManager, Continuation continuation) {
        super(continuation);
        this.configManager = remoteManager;
    }

    @Override
    public final Object invokeSuspend( Object obj) {
        this.result = obj;
        // Sets only the sign bit of label; the lower bits keep their value, so 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return RemoteConfigManager.loadConfig(this.configManager, (Context)null, this);
    }
}
