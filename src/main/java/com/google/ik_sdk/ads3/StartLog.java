/*
 * Supplies the fixed "start" log message from one shared stateless instance.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StartLog extends Lambda implements Function0 {
    public static final StartLog INSTANCE = new StartLog();

    public StartLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "start";
    }
}
