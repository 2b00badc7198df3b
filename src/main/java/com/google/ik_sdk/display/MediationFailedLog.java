/*
 * A zero-argument Kotlin function object that yields the log text for a failed mediation start;
 * the string is built only when invoke is called.
 */
package com.google.ik_sdk.display;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Log message for a failed mediation start, with FairBid's error message.
 */
public final class MediationFailedLog extends Lambda implements Function0 {
    public final String errorMessage;

    public MediationFailedLog(String errorMessage) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke() {
        return "start mediationFailedToStart: " + this.errorMessage;
    }
}
