package com.google.ik_sdk.nativead;

import ad.widget.show.LambdaBase;

import kotlin.jvm.functions.Function0;

/**
 * Log message marking the start of loadAndShowAdNetwork.
 */
public final class LoadAndShowAdNetworkLog extends LambdaBase implements Function0 {
    public static final LoadAndShowAdNetworkLog instance = new LoadAndShowAdNetworkLog();

    public LoadAndShowAdNetworkLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowAdNetwork";
    }
}
