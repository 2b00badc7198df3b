/*
 * Lazy info message logged by FairBidAdListener.mediationStarted once FairBid mediation has
 * started; a single shared instance is reused.
 */
package com.google.ik_sdk.display;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class MediationStartedLog extends Lambda implements Function0 {
    public static final MediationStartedLog INSTANCE = new MediationStartedLog();

    public MediationStartedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start mediationStarted";
    }
}
