/*
 * A second lambda giving the same preloadAd invalid-context failure text, shared through INSTANCE.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class LogPreloadAdNoContextFail extends Lambda implements Function0 {
    public static final LogPreloadAdNoContextFail INSTANCE = new LogPreloadAdNoContextFail();

    public LogPreloadAdNoContextFail() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return _$logMessage();
    }

    /**
     * Each call builds the text again from the prefix and the string form of the CONTEXT_NOT_VALID
     * constant.
     */
    public static String _$logMessage() {
        return "preloadAd_ onAdLoadFail_ " + IKSdkErrorCode.CONTEXT_NOT_VALID;
    }
}
