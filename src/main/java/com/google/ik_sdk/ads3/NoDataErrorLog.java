/*
 * Supplies the log message for the no-data-to-load-ad error code.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class NoDataErrorLog extends Lambda implements Function0 {
    public static final NoDataErrorLog INSTANCE = new NoDataErrorLog();

    public NoDataErrorLog() {
        super(0);
    }

    /**
     * The text is "error " followed by the error code's string form. It can be called statically
     * without the lambda, and invoke returns the same text.
     */
    public static String message() {
        return "error " + IKSdkErrorCode.NO_DATA_TO_LOAD_AD;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return message();
    }
}
