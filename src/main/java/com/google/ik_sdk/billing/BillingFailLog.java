/*
 * Supplies a deferred log message for a purchase that ended in a billing failure. The error code's
 * toString is appended, and a null code prints as null.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.jvm.functions.Function0;

public final class BillingFailLog extends Lambda implements Function0 {
    public final IKSdkBillingErrorCode errorCode;

    public BillingFailLog(IKSdkBillingErrorCode errorCode) {
        super(0);
        this.errorCode = errorCode;
    }

    @Override
    public final String invoke() {
        return "handlePurchase onBillingFail_ " + this.errorCode;
    }
}
