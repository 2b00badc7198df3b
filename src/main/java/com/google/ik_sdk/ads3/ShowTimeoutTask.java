package com.google.ik_sdk.ads3;

import ad.widget.show.ms7;
import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * Timeout action that notifies the interstitial callback; the callback must be non-null.
 */
public final class ShowTimeoutTask extends mw3 implements Function0 {
    public final InterstitialAdListener2 $callback;

    public ShowTimeoutTask(InterstitialAdListener2 interstitialAdListener2) {
        super(0);
        $callback = interstitialAdListener2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        $callback.onAdsShowTimeout();
        return ms7.a;
    }
}
