package com.google.ik_sdk.billing;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Shared log text for a successful billing init.
 */
public final class InitializedLog extends LambdaFunction0 implements Function0 {
    public static final InitializedLog INSTANCE = new InitializedLog();

    public InitializedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "onInitialized";
    }
}
