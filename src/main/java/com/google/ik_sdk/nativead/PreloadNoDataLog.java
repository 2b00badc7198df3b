/*
 * Lazy log message, shared through one instance, for a preloadAd failure with NO_DATA_TO_LOAD_AD.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class PreloadNoDataLog extends Lambda implements Function0 {
    public static final PreloadNoDataLog instance = new PreloadNoDataLog();

    public PreloadNoDataLog() {
        super(0);
    }

    public static String message() {
        // invoke delegates here, so the function and the static method always agree.
        return "preloadAd_ onAdLoadFail_ " + IKSdkErrorCode.NO_DATA_TO_LOAD_AD;
    }

    @Override
    public final Object invoke() {
        return message();
    }
}
