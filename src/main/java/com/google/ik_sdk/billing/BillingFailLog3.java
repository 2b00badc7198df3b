/*
 * Builds a log text only when invoked, putting a leading space before "onBillingFail_" and then
 * the error code's string form.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.jvm.functions.Function0;

public final class BillingFailLog3 extends Lambda implements Function0 {
    public final IKSdkBillingErrorCode code;

    public BillingFailLog3(IKSdkBillingErrorCode code) {
        super(0);
        this.code = code;
    }

    @Override
    public final String invoke() {
        return " onBillingFail_ " + code;
    }
}
