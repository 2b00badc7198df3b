/*
 * Returns a fixed line and captures nothing, so the one shared instance serves every caller and no
 * product is named.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy log text: "subscribe isSubscribed break".
 */
public final class SubscribeOwnedLog extends Lambda implements Function0 {
    public static final SubscribeOwnedLog INSTANCE = new SubscribeOwnedLog();

    public SubscribeOwnedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "subscribe isSubscribed break";
    }
}
