/*
 * Log message for a preloadAd load failure when there is no data to load, shared through INSTANCE.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class LogPreloadAdNoDataToLoad extends Lambda implements Function0 {
    public static final LogPreloadAdNoDataToLoad INSTANCE = new LogPreloadAdNoDataToLoad();

    public LogPreloadAdNoDataToLoad() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return _$logMessage();
    }

    /**
     * Each call appends the string form of NO_DATA_TO_LOAD_AD to the preloadAd load-failure
     * prefix.
     */
    public static String _$logMessage() {
        return "preloadAd_ onAdLoadFail_ " + IKSdkErrorCode.NO_DATA_TO_LOAD_AD;
    }
}
