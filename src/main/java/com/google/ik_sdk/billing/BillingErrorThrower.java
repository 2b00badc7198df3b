/*
 * Deferred action built for one billing error code. It keeps the code and a listener slot, and
 * invoke begins by wrapping the code in the public error object.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;
import ad.widget.show.PurchaseListener;

import com.dortalor.android.sdk.data.dto.pub.IKBillingError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.jvm.functions.Function0;

public final class BillingErrorThrower extends Lambda implements Function0 {
    public final IKSdkBillingErrorCode errorCode;
    public PurchaseListener callback;

    /**
     * super(0) records an arity of zero, matching Function0. The error code is fixed once the
     * action is built.
     */
    public BillingErrorThrower(PurchaseListener callback, IKSdkBillingErrorCode errorCode) {
        super(0);
        this.callback = callback;
        this.errorCode = errorCode;
    }

    @Override
    public final Object invoke() {
        new IKBillingError(this.errorCode);
        throw null;
    }
}
