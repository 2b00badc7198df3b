/*
 * Builds the log message for a preload that failed because there was no data to load with, through
 * one shared zero-argument function instance.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class PreloadNoDataLog2 extends Lambda implements Function0 {
    public static final PreloadNoDataLog2 instance = new PreloadNoDataLog2();

    public PreloadNoDataLog2() {
        super(0);
    }

    /**
     * The error code is joined through its string form, so the message follows IKSdkErrorCode's
     * printing.
     */
    public static String buildMessage() {
        return "preloadAd_ onAdLoadFail_ " + IKSdkErrorCode.NO_DATA_TO_LOAD_AD;
    }

    @Override
    public final Object invoke() {
        return PreloadNoDataLog2.buildMessage();
    }
}
