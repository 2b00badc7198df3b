package com.google.ik_sdk.display;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * Debug message logged when the FairBid classes are found.
 */
public final class HasInitLog extends mw3 implements Function0 {
    public static final HasInitLog INSTANCE = new HasInitLog();

    public HasInitLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "has Init";
    }
}
