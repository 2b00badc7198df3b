/*
 * A singleton supplier of the log text for a preload that failed because there was no data to
 * load, built from two fixed prefixes and the NO_DATA_TO_LOAD_AD code.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class PreloadAdFailLogMessage extends Lambda implements Function0 {
    public static final PreloadAdFailLogMessage INSTANCE = new PreloadAdFailLogMessage();

    public PreloadAdFailLogMessage() {
        super(0);
    }

    public static String buildMessage() {
        StringBuilder sb = new StringBuilder("preloadAd_ ");
        sb.append("onAdLoadFail_ ");
        // The code is appended through its toString, so the final text follows IKSdkErrorCode's
        // own rendering.
        sb.append(IKSdkErrorCode.NO_DATA_TO_LOAD_AD);
        return sb.toString();
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return buildMessage();
    }
}
