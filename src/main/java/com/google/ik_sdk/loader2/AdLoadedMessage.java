/*
 * Shared, stateless log message that always yields "onAdLoaded"; BackupFallbackListener passes it
 * to AdController.logEvent.
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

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
