/*
 * Builds the initialization-failure debug message from the stored error code's string form when
 * invoked, rather than at construction.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.jvm.functions.Function0;

public final class InitErrorLog extends Lambda implements Function0 {
    public final IKSdkBillingErrorCode code;

    public InitErrorLog(IKSdkBillingErrorCode iKSdkBillingErrorCode) {
        super(0);
        this.code = iKSdkBillingErrorCode;
    }

    @Override
    public final String invoke() {
        return "onInitError " + this.code;
    }
}
