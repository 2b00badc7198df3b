/*
 * Log message for a preloadAd load failure caused by an invalid context, shared through INSTANCE.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class LogPreloadAdNoContext extends Lambda implements Function0 {
    public static final LogPreloadAdNoContext INSTANCE = new LogPreloadAdNoContext();

    public LogPreloadAdNoContext() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return _$logMessage();
    }

    /**
     * Each call appends the string form of CONTEXT_NOT_VALID to the preloadAd load-failure prefix.
     */
    public static String _$logMessage() {
        return "preloadAd_ onAdLoadFail_ " + IKSdkErrorCode.CONTEXT_NOT_VALID;
    }
}
