package com.google.ik_sdk.loader2;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Lazily built log message for the mediation init step.
 */
public final class InitMediationLog extends LambdaFunction0 implements Function0 {

    public static final InitMediationLog INSTANCE = new InitMediationLog();

    public InitMediationLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "initMediation";
    }
}
