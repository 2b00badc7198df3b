package com.google.ik_sdk.splash;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * A shared lazy log message emitted when the second first-open check passes.
 */
public final class FirstOpenCheck2TrueLog extends mw3 implements Function0 {
    public static final FirstOpenCheck2TrueLog INSTANCE = new FirstOpenCheck2TrueLog();

    public FirstOpenCheck2TrueLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "FirstOpenApp run check2 true";
    }
}
