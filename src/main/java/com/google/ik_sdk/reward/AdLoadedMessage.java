package com.google.ik_sdk.reward;

import kotlin.jvm.functions.Function0;


/**
 * Shared stateless supplier of a fixed log text; invoke() always returns the same string.
 */
public final class AdLoadedMessage extends Function0 implements Function0 {
    public static final AdLoadedMessage INSTANCE = new AdLoadedMessage();

    public AdLoadedMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "onAdLoaded";
    }
}
