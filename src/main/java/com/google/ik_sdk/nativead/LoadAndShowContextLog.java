/*
 * Builds the log message for a load-and-show that failed because its context was not valid,
 * through one shared zero-argument function instance.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowContextLog extends Lambda implements Function0 {
    public static final LoadAndShowContextLog instance = new LoadAndShowContextLog();

    public LoadAndShowContextLog() {
        super(0);
    }

    /**
     * The error code is joined through its string form, so the message follows IKSdkErrorCode's
     * printing.
     */
    public static String buildMessage() {
        return "loadAndShowAd_ onAdShowFail_ " + IKSdkErrorCode.CONTEXT_NOT_VALID;
    }

    @Override
    public final Object invoke() {
        return LoadAndShowContextLog.buildMessage();
    }
}
