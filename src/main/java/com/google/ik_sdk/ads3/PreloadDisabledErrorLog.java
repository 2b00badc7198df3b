/*
 * Supplies the log message for the preload-disabled error code.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class PreloadDisabledErrorLog extends Lambda implements Function0 {
    public static final PreloadDisabledErrorLog INSTANCE = new PreloadDisabledErrorLog();

    public PreloadDisabledErrorLog() {
        super(0);
    }

    /**
     * The text is "error " followed by the error code's string form. It is exposed statically, and
     * invoke returns the same text.
     */
    public static String message() {
        return "error " + IKSdkErrorCode.DISABLE_PRELOAD;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return message();
    }
}
