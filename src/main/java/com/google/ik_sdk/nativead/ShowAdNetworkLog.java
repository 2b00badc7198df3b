package com.google.ik_sdk.nativead;

import ad.widget.show.LambdaBase;

import kotlin.jvm.functions.Function0;

/**
 * Log message marking the start of showAdNetwork.
 */
public final class ShowAdNetworkLog extends LambdaBase implements Function0 {
    public static final ShowAdNetworkLog instance = new ShowAdNetworkLog();

    public ShowAdNetworkLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdNetwork";
    }
}
