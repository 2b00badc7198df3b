package com.google.ik_sdk.billing;

import ad.widget.show.BillingResultListener;
import ad.widget.show.LambdaFunction0;

import com.dortalor.android.sdk.data.dto.pub.IKBillingError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.jvm.functions.Function0;

/**
 * Task holding a billing error code. Running it builds an IKBillingError from that code.
 */
public final class BillingErrorTask extends LambdaFunction0 implements Function0 {
    public final IKSdkBillingErrorCode code;
    public BillingResultListener callback;

    public BillingErrorTask(BillingResultListener listener, IKSdkBillingErrorCode iKSdkBillingErrorCode) {
        super(0);
        this.code = iKSdkBillingErrorCode;
    }

    @Override
    public final Object invoke() {
        new IKBillingError(this.code);
        throw null;
    }
}
