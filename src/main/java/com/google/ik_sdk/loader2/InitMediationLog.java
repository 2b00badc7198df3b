/*
 * Supplies the fixed log text "initMediation", and the one shared INSTANCE saves building a new
 * object on each use.
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class InitMediationLog extends Lambda implements Function0 {

    public static final InitMediationLog INSTANCE = new InitMediationLog();

    public InitMediationLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "initMediation";
    }
}
