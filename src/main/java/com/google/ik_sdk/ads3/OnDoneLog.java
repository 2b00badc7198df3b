/*
 * Singleton supplier for a fixed log message, evaluated only when a logger invokes it.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class OnDoneLog extends Lambda implements Function0 {
    public static final OnDoneLog INSTANCE = new OnDoneLog();

    public OnDoneLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "on done";
    }
}
