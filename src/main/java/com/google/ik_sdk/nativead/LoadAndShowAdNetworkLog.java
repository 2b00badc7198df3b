/*
 * A shared no-argument function that returns the fixed text marking a load-and-show network
 * attempt in the log.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowAdNetworkLog extends Lambda implements Function0 {
    public static final LoadAndShowAdNetworkLog instance = new LoadAndShowAdNetworkLog();

    public LoadAndShowAdNetworkLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowAdNetwork";
    }
}
