/*
 * Log message for a loadAndShowAd failure with no screen id, supplied as a lambda through
 * INSTANCE.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class LogLoadAndShowAdNoScreenId extends Lambda implements Function0 {
    public static final LogLoadAndShowAdNoScreenId INSTANCE = new LogLoadAndShowAdNoScreenId();

    public LogLoadAndShowAdNoScreenId() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return _$logMessage();
    }

    /**
     * Each call appends the string form of NO_SCREEN_ID_AD to the fixed loadAndShowAd failure
     * prefix.
     */
    public static String _$logMessage() {
        return "loadAndShowAd_ onAdShowFail_ " + IKSdkErrorCode.NO_SCREEN_ID_AD;
    }
}
