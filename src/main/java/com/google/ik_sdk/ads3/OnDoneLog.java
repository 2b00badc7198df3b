package com.google.ik_sdk.ads3;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log message marking completion.
 */
public final class OnDoneLog extends mw3 implements Function0 {
    public static final OnDoneLog INSTANCE = new OnDoneLog();

    public OnDoneLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "on done";
    }
}
