/*
 * Continuation frame for PremiumChecker.checkPackage; besides the resumed value and state flags,
 * it carries an SdkIapPackageDto field across suspension.
 */
package com.google.ik_sdk.ads4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto;

import kotlin.coroutines.Continuation;

public final class IapPackageContinuation extends ContinuationImpl {
    public final PremiumChecker owner;
    public Object result;
    public int state;
    public SdkIapPackageDto packageDto;

    public IapPackageContinuation(PremiumChecker premiumChecker, Continuation continuation) {
        super(continuation);
        this.owner = premiumChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state to mark a resumption under the Kotlin suspend convention.
        this.state |= Integer.MIN_VALUE;
        // Re-enters checkPackage with a null package argument, so on this path the method works
        // from this frame.
        return owner.checkPackage((SdkIapPackageDto)null, (Continuation) this);
    }
}
