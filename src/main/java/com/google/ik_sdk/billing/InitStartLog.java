/*
 * Returns one fixed log line and captures nothing, so a single shared instance can serve every
 * caller.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy log text: "start initBillingProcess connect".
 */
public final class InitStartLog extends Lambda implements Function0 {
    /**
     * Shared instance; a new instance made through the public constructor gives the same text.
     */
    public static final InitStartLog INSTANCE = new InitStartLog();

    public InitStartLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start initBillingProcess connect";
    }
}
