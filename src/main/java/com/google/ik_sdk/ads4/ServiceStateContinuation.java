/*
 * Continuation frame for DeviceInfoProvider.loadServiceState that records the resumed value and
 * passes itself back into that method.
 */
package com.google.ik_sdk.ads4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ServiceStateContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final DeviceInfoProvider owner;

    public ServiceStateContinuation(DeviceInfoProvider deviceInfoProvider, Continuation continuation) {
        super(continuation);
        this.owner = deviceInfoProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state so that this call is marked as a resumption under the Kotlin
        // suspend convention.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadServiceState(this);
    }
}
