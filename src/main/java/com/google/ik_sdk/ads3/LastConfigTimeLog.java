package com.google.ik_sdk.ads3;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log message marking the last-config-time block.
 */
public final class LastConfigTimeLog extends mw3 implements Function0 {
    public static final LastConfigTimeLog INSTANCE = new LastConfigTimeLog();

    public LastConfigTimeLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "LastTimeGetConfig block";
    }
}
