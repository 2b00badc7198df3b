/*
 * Singleton Function0 that returns the fixed text "cmp  recheck onFail"; INSTANCE is shared, so
 * callers need not allocate a new one.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CmpRecheckFailLog extends Lambda implements Function0 {
    public static final CmpRecheckFailLog INSTANCE = new CmpRecheckFailLog();

    public CmpRecheckFailLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "cmp  recheck onFail";
    }
}
