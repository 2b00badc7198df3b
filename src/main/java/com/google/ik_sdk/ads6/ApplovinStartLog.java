package com.google.ik_sdk.ads6;

import kotlin.jvm.functions.Function0;


/**
 * Shared single instance that lazily supplies the init-start log text.
 */
public final class ApplovinStartLog extends Function0 implements Function0 {
    public static final ApplovinStartLog INSTANCE = new ApplovinStartLog();

    public ApplovinStartLog() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "Applovin start init";
    }
}
