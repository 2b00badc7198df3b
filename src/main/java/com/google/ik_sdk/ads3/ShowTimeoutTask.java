/*
 * Wraps the show-timeout notification of an InterstitialAdListener2 as a no-argument task that can
 * be scheduled and run later.
 */
package com.google.ik_sdk.ads3;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowTimeoutTask extends Lambda implements Function0 {
    public final InterstitialAdListener2 $callback;

    public ShowTimeoutTask(InterstitialAdListener2 interstitialAdListener2) {
        super(0);
        $callback = interstitialAdListener2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The callback must be non-null, or running the task throws NullPointerException.
        $callback.onAdsShowTimeout();
        return Unit.INSTANCE;
    }
}
