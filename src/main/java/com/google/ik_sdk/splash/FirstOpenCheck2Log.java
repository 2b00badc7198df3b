package com.google.ik_sdk.splash;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * A shared lazy log message for the second check of the first-open flow.
 */
public final class FirstOpenCheck2Log extends mw3 implements Function0 {
    public static final FirstOpenCheck2Log INSTANCE = new FirstOpenCheck2Log();

    public FirstOpenCheck2Log() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "FirstOpenApp run check2";
    }
}
