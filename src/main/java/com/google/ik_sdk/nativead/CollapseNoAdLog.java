/*
 * Builds the log message for a collapsible ad that failed to show because the server sent no ad,
 * through one shared zero-argument function instance.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class CollapseNoAdLog extends Lambda implements Function0 {
    public static final CollapseNoAdLog instance = new CollapseNoAdLog();

    public CollapseNoAdLog() {
        super(0);
    }

    /**
     * The error code is joined through its string form, so the text follows whatever
     * IKSdkErrorCode prints.
     */
    public static String buildMessage() {
        return "showAdsCollapse_ onAdShowFail_ " + IKSdkErrorCode.NO_AD_FROM_SERVER;
    }

    @Override
    public final Object invoke() {
        return CollapseNoAdLog.buildMessage();
    }
}
