/*
 * Produces the log text for a collapsible banner that failed to show, appending the string form of
 * IKSdkErrorCode.CONTEXT_NOT_VALID.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class CollapseContextFailLog extends Lambda implements Function0 {
    public static final CollapseContextFailLog instance = new CollapseContextFailLog();

    public CollapseContextFailLog() {
        super(0);
    }

    /**
     * This method is static and reads no fields, so it returns the same text every time; invoke
     * simply delegates to it.
     */
    public static String buildMessage() {
        IKSdkErrorCode iKSdkErrorCode = IKSdkErrorCode.CONTEXT_NOT_VALID;
        return "showAdsCollapse_ onAdShowFail_ " + iKSdkErrorCode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return buildMessage();
    }
}
