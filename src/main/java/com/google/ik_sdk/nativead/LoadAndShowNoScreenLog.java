/*
 * Builds the log message for a load-and-show that failed because no screen id was set for the ad,
 * through one shared zero-argument function instance.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowNoScreenLog extends Lambda implements Function0 {
    public static final LoadAndShowNoScreenLog instance = new LoadAndShowNoScreenLog();

    public LoadAndShowNoScreenLog() {
        super(0);
    }

    /**
     * The error code is joined through its string form, so the message follows IKSdkErrorCode's
     * printing.
     */
    public static String buildMessage() {
        return "loadAndShowAd_ onAdShowFail_ " + IKSdkErrorCode.NO_SCREEN_ID_AD;
    }

    @Override
    public final Object invoke() {
        return LoadAndShowNoScreenLog.buildMessage();
    }
}
