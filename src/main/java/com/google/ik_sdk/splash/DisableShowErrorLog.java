package com.google.ik_sdk.splash;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * A shared lazy log message for the show-disabled error.
 */
public final class DisableShowErrorLog extends mw3 implements Function0 {
    public static final DisableShowErrorLog INSTANCE = new DisableShowErrorLog();

    public DisableShowErrorLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "error DISABLE_SHOW";
    }
}
