/*
 * Lazily builds a log line carrying the reported connection state when invoked, for example
 * "onNetworkChange:true".
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NetworkChangeLog extends Lambda implements Function0 {
    public final boolean $isConnect;

    public NetworkChangeLog(boolean z) {
        super(0);
        this.$isConnect = z;
    }

    @Override
    public final String invoke() {
        return "onNetworkChange:" + this.$isConnect;
    }
}
