package com.google.ik_sdk.splash;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * A shared lazy log message, "start run".
 */
public final class StartRunLogFour extends mw3 implements Function0 {
    public static final StartRunLogFour INSTANCE = new StartRunLogFour();

    public StartRunLogFour() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start run";
    }
}
