/*
 * Fixed log message for a successful Adjust tracking step; the single INSTANCE is reused because
 * the lambda carries no state.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogAdjustSuccess extends Lambda implements Function0 {

    public static final LogAdjustSuccess INSTANCE = new LogAdjustSuccess();

    public LogAdjustSuccess() {
        super(0);
    }


    @Override
    public final Object invoke() {
        return "tracking adjust onSuccess";
    }
}
