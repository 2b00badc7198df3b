package com.google.ik_sdk.display;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * Debug message logged when the lookup of the FairBid classes fails.
 */
public final class NotInitLog extends mw3 implements Function0 {
    public static final NotInitLog INSTANCE = new NotInitLog();

    public NotInitLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "not Init";
    }
}
