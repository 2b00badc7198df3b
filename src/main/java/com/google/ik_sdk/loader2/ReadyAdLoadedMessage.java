/*
 * Stateless log message, shared through INSTANCE, that records a READY_CURRENT_AD failure handled
 * as a successful load.
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ReadyAdLoadedMessage extends Lambda implements Function0 {
    public static final ReadyAdLoadedMessage INSTANCE = new ReadyAdLoadedMessage();

    public ReadyAdLoadedMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "onAdLoadFail READY_CURRENT_AD loaded";
    }
}
