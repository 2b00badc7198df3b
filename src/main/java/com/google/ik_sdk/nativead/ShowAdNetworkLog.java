/*
 * A shared no-argument function that returns the fixed text marking a network show attempt in the
 * log.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowAdNetworkLog extends Lambda implements Function0 {
    public static final ShowAdNetworkLog instance = new ShowAdNetworkLog();

    public ShowAdNetworkLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdNetwork";
    }
}
