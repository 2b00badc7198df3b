/*
 * Lazy log message, shared through one instance, for preloadAd failing with CONTEXT_NOT_VALID.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class PreloadContextCheckLog extends Lambda implements Function0 {
    public static final PreloadContextCheckLog instance = new PreloadContextCheckLog();

    public PreloadContextCheckLog() {
        super(0);
    }

    public static String message() {
        // The error code is appended by its string form; invoke returns this same text.
        return "preloadAd_ onAdLoadFail_ " + IKSdkErrorCode.CONTEXT_NOT_VALID;
    }

    @Override
    public final Object invoke() {
        return message();
    }
}
