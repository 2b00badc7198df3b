/*
 * Builds the log message for a display ad load refused because there was no data to load with,
 * through one shared zero-argument function instance.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class LoadDisplayNoDataLog extends Lambda implements Function0 {
    public static final LoadDisplayNoDataLog instance = new LoadDisplayNoDataLog();

    public LoadDisplayNoDataLog() {
        super(0);
    }

    /**
     * The error code is joined through its string form, so the message follows IKSdkErrorCode's
     * printing.
     */
    public static String buildMessage() {
        return "loadDisplayAd onAdLoadFail_ " + IKSdkErrorCode.NO_DATA_TO_LOAD_AD;
    }

    @Override
    public final Object invoke() {
        return LoadDisplayNoDataLog.buildMessage();
    }
}
