/*
 * Produces the log text for a collapsible banner show that failed, appending the string form of
 * IKSdkErrorCode.NO_AD_FROM_SERVER.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class CollapseNoAdLog extends Lambda implements Function0 {
    public static final CollapseNoAdLog instance = new CollapseNoAdLog();

    public CollapseNoAdLog() {
        super(0);
    }

    /**
     * This method is static and reads no fields, so every call, including through invoke, yields
     * identical text.
     */
    public static String buildMessage() {
        IKSdkErrorCode iKSdkErrorCode = IKSdkErrorCode.NO_AD_FROM_SERVER;
        return "showAdsCollapse_ onAdShowFail_ " + iKSdkErrorCode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return buildMessage();
    }
}
