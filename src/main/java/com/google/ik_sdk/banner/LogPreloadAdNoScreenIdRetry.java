/*
 * A third lambda giving the same preloadAd missing-screen-id failure text, shared through
 * INSTANCE.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class LogPreloadAdNoScreenIdRetry extends Lambda implements Function0 {
    public static final LogPreloadAdNoScreenIdRetry INSTANCE = new LogPreloadAdNoScreenIdRetry();

    public LogPreloadAdNoScreenIdRetry() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return _$logMessage();
    }

    /**
     * Identical text to the other two screen-id variants, built again on each call from
     * NO_SCREEN_ID_AD.
     */
    public static String _$logMessage() {
        return "preloadAd_ onAdLoadFail_ " + IKSdkErrorCode.NO_SCREEN_ID_AD;
    }
}
