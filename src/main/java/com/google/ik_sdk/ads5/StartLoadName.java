package com.google.ik_sdk.ads5;

import ad.widget.show.LambdaBase;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the constant "start load" log text.
 */
public final class StartLoadName extends LambdaBase implements Function0 {
    public static final StartLoadName INSTANCE = new StartLoadName();

    public StartLoadName() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start load";
    }
}
