package com.google.ik_sdk.ads3;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton holding a fixed failure message.
 */
public final class FailLog extends mw3 implements Function0 {
    public static final FailLog INSTANCE = new FailLog();

    public FailLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "on Fail";
    }
}
