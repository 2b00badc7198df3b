package com.google.ik_sdk.splash;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * A shared lazy log message, "start run". It is kept separate from the other start-run messages.
 */
public final class StartRunLogTwo extends mw3 implements Function0 {
    public static final StartRunLogTwo INSTANCE = new StartRunLogTwo();

    public StartRunLogTwo() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start run";
    }
}
