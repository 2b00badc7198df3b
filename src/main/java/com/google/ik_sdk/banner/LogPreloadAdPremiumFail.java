/*
 * Log message for a preloadAd load failure for a premium user, supplied as a lambda through
 * INSTANCE.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class LogPreloadAdPremiumFail extends Lambda implements Function0 {
    public static final LogPreloadAdPremiumFail INSTANCE = new LogPreloadAdPremiumFail();

    public LogPreloadAdPremiumFail() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return _$logMessage();
    }

    /**
     * Each call appends the string form of USER_PREMIUM to the preloadAd load-failure prefix.
     */
    public static String _$logMessage() {
        return "preloadAd_ onAdLoadFail_ " + IKSdkErrorCode.USER_PREMIUM;
    }
}
