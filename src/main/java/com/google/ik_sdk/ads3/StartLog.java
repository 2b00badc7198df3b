package com.google.ik_sdk.ads3;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * Shared stateless instance, so no lambda is allocated on each log call.
 */
public final class StartLog extends mw3 implements Function0 {
    public static final StartLog INSTANCE = new StartLog();

    public StartLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "start";
    }
}
