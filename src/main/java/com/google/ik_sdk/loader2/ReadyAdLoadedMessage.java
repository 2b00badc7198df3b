package com.google.ik_sdk.loader2;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log message for the case where a load reports READY_CURRENT_AD, which callers treat as
 * success rather than failure.
 */
public final class ReadyAdLoadedMessage extends mw3 implements Function0 {
    public static final ReadyAdLoadedMessage INSTANCE = new ReadyAdLoadedMessage();

    public ReadyAdLoadedMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "onAdLoadFail READY_CURRENT_AD loaded";
    }
}
