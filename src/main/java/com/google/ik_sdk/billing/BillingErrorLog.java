/*
 * Builds a log text only when invoked: invoke joins "onBillingError " with the error code's string
 * form, so nothing is formatted until a logger calls it.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.jvm.functions.Function0;

public final class BillingErrorLog extends Lambda implements Function0 {
    public final IKSdkBillingErrorCode code;

    public BillingErrorLog(IKSdkBillingErrorCode code) {
        super(0);
        this.code = code;
    }

    @Override
    public final String invoke() {
        return "onBillingError " + code;
    }
}
