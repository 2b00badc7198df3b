/*
 * Shared log supplier joining the showAdsCollapse show-failure prefix with the NO_AD_FROM_SERVER
 * error code.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class ShowsCollapseFailLogMessageB extends Lambda implements Function0 {
    public static final ShowsCollapseFailLogMessageB INSTANCE = new ShowsCollapseFailLogMessageB();

    public ShowsCollapseFailLogMessageB() {
        super(0);
    }

    public static String buildMessage() {
        // The code enters the string through its toString, so the wording depends on how
        // IKSdkErrorCode prints.
        return "showAdsCollapse_ onAdShowFail_ " + IKSdkErrorCode.NO_AD_FROM_SERVER;
    }

    @Override
    public final Object invoke() {
        return buildMessage();
    }
}
