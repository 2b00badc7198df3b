package com.google.ik_sdk.banner;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log text written when a network's available ad is about to be shown.
 */
public final class NetworkShowAvailableLog extends LambdaFunction0 implements Function0 {
    public static final NetworkShowAvailableLog instance = new NetworkShowAvailableLog();

    public NetworkShowAvailableLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "showAdNetwork_ showAvailableAd";
    }
}
