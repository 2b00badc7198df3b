/*
 * Fixed log message for the start of Adjust tracking, shared as one instance because it holds no
 * state.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogAdjustStart extends Lambda implements Function0 {

    public static final LogAdjustStart INSTANCE = new LogAdjustStart();

    public LogAdjustStart() {
        super(0);
    }


    @Override
    public final Object invoke() {
        return "start adjust";
    }
}
