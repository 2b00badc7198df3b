package com.google.ik_sdk.billing;

import ad.widget.show.LambdaFunction0;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.jvm.functions.Function0;

/**
 * Log message supplier that shows the error code.
 */
public final class BillingErrorLog extends LambdaFunction0 implements Function0 {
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
