/*
 * Log message for a loadAndShowAd failure caused by an invalid context, supplied as a lambda
 * through INSTANCE.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class LogLoadAndShowAdNoContext extends Lambda implements Function0 {
    public static final LogLoadAndShowAdNoContext INSTANCE = new LogLoadAndShowAdNoContext();

    public LogLoadAndShowAdNoContext() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return _$logMessage();
    }

    /**
     * Rebuilt on every call from the string form of the CONTEXT_NOT_VALID constant.
     */
    public static String _$logMessage() {
        return "loadAndShowAd_ onAdShowFail_ " + IKSdkErrorCode.CONTEXT_NOT_VALID;
    }
}
