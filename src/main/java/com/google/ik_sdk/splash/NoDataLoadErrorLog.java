/*
 * Singleton Function0 returning the constant "error NO_DATA_TO_LOAD_AD"; callers log it through
 * the shared INSTANCE.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NoDataLoadErrorLog extends Lambda implements Function0 {
    public static final NoDataLoadErrorLog INSTANCE = new NoDataLoadErrorLog();

    public NoDataLoadErrorLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "error NO_DATA_TO_LOAD_AD";
    }
}
