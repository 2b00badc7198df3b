package com.google.ik_sdk.banner;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log text written when a network ad has shown.
 */
public final class NetworkShowedLog extends LambdaFunction0 implements Function0 {
    public static final NetworkShowedLog instance = new NetworkShowedLog();

    public NetworkShowedLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "showAdNetwork_  onAdShowed";
    }
}
