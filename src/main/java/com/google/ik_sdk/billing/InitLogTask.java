/*
 * Supplies the fixed debug text that marks the start of billing initialization; the stateless
 * shared instance can be reused.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class InitLogTask extends Lambda implements Function0 {
    public static final InitLogTask instance = new InitLogTask();

    public InitLogTask() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start initBillingProcess";
    }
}
