/*
 * Shared singleton log lambda whose invoke always returns the fixed text "on Fail".
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FailLog extends Lambda implements Function0 {
    public static final FailLog INSTANCE = new FailLog();

    public FailLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "on Fail";
    }
}
