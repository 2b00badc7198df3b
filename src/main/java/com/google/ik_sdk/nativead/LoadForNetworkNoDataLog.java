/*
 * Lazy log message, shared through one instance, for loadAdForNetwork failing with
 * NO_DATA_TO_LOAD_AD.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class LoadForNetworkNoDataLog extends Lambda implements Function0 {
    public static final LoadForNetworkNoDataLog instance = new LoadForNetworkNoDataLog();

    public LoadForNetworkNoDataLog() {
        super(0);
    }

    public static String message() {
        // The error code is appended by its string form; invoke returns this same text.
        return "loadAdForNetwork_ onAdShowFail_ " + IKSdkErrorCode.NO_DATA_TO_LOAD_AD;
    }

    @Override
    public final Object invoke() {
        return message();
    }
}
