/*
 * Message supplier for preload failures. Its invoke calls a static helper that appends
 * IKSdkErrorCode.NO_DATA_TO_LOAD_AD to the preloadAd_ onAdLoadFail_ prefix, producing a fresh
 * string per call from the constant's string form.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class NoDataPreloadLog extends Lambda implements Function0 {
    public static final NoDataPreloadLog INSTANCE = new NoDataPreloadLog();

    public NoDataPreloadLog() {
        super(0);
    }

    public static String invoke$lambda$0() {
        return "preloadAd_ onAdLoadFail_ " + IKSdkErrorCode.NO_DATA_TO_LOAD_AD;
    }

    @Override
    public final Object invoke() {
        return invoke$lambda$0();
    }
}
