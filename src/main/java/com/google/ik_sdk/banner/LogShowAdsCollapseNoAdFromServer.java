/*
 * Log message for a collapsible banner show failure with no ad from the server, shared through
 * INSTANCE.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class LogShowAdsCollapseNoAdFromServer extends Lambda implements Function0 {
    public static final LogShowAdsCollapseNoAdFromServer INSTANCE = new LogShowAdsCollapseNoAdFromServer();

    public LogShowAdsCollapseNoAdFromServer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return _$logMessage();
    }

    /**
     * Each call appends the string form of NO_AD_FROM_SERVER to the showAdsCollapse show-failure
     * prefix.
     */
    public static String _$logMessage() {
        return "showAdsCollapse_ onAdShowFail_ " + IKSdkErrorCode.NO_AD_FROM_SERVER;
    }
}
