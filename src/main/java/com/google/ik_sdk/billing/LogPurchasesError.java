/*
 * Lazy log message that reports a purchase error with its code; the concatenation, and so the
 * code's toString, runs only when invoke is called.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class LogPurchasesError extends Lambda implements Function0 {

    public final IKSdkBillingErrorCode errorCode;

    public LogPurchasesError(IKSdkBillingErrorCode errorCodeParam) {
        super(0);
        this.errorCode = errorCodeParam;
    }


    @Override
    @NotNull
    public final String invoke() {
        return "onPurchasesError " + this.errorCode;
    }
}
