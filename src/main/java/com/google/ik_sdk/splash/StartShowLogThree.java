package com.google.ik_sdk.splash;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * A shared lazy log message, "start show".
 */
public final class StartShowLogThree extends mw3 implements Function0 {
    public static final StartShowLogThree INSTANCE = new StartShowLogThree();

    public StartShowLogThree() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start show";
    }
}
