/*
 * Continuation frame for DeviceInfoProvider.bindConnectService that records the resumed value and
 * passes itself back into that method.
 */
package com.google.ik_sdk.ads4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ServiceBindContinuation extends ContinuationImpl {
    public Object result;
    public final DeviceInfoProvider owner;
    public int state;

    public ServiceBindContinuation(DeviceInfoProvider deviceInfoProvider, Continuation continuation) {
        super(continuation);
        owner = deviceInfoProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of state, the Kotlin suspend convention that marks this call as a
        // resumption.
        state |= Integer.MIN_VALUE;
        return owner.bindConnectService(this);
    }
}
