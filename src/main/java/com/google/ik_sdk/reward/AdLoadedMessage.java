/*
 * Fixed lazy log text for a successful load, shared through INSTANCE; AdLoadListener.onAdLoaded
 * passes it to logRewardEvent.
 */
package com.google.ik_sdk.reward;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class AdLoadedMessage extends Lambda implements Function0 {
    public static final AdLoadedMessage INSTANCE = new AdLoadedMessage();

    public AdLoadedMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "onAdLoaded";
    }
}
