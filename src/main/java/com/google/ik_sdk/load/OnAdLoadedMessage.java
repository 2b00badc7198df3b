/*
 * Holds the constant "onAdLoaded" message, which LoadChain records. The message is stateless, so
 * one INSTANCE is reused.
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class OnAdLoadedMessage extends Lambda implements Function0 {
    public static final OnAdLoadedMessage INSTANCE = new OnAdLoadedMessage();

    public OnAdLoadedMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "onAdLoaded";
    }
}
