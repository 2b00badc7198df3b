package com.google.ik_sdk.loader2;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log message for a successful backup load.
 */
public final class AdLoadedMessage extends mw3 implements Function0 {
    public static final AdLoadedMessage INSTANCE = new AdLoadedMessage();

    public AdLoadedMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "onAdLoaded";
    }
}
