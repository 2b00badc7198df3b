/*
 * Builds the log message for a display ad load refused because the user is premium, through one
 * shared zero-argument function instance.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class LoadDisplayPremiumLog extends Lambda implements Function0 {
    public static final LoadDisplayPremiumLog instance = new LoadDisplayPremiumLog();

    public LoadDisplayPremiumLog() {
        super(0);
    }

    /**
     * The error code is joined through its string form, so the message follows IKSdkErrorCode's
     * printing.
     */
    public static String buildMessage() {
        return "loadDisplayAd onAdLoadFail_ " + IKSdkErrorCode.USER_PREMIUM;
    }

    @Override
    public final Object invoke() {
        return LoadDisplayPremiumLog.buildMessage();
    }
}
