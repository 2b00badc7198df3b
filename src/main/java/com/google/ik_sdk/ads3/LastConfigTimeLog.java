/*
 * Stateless lazy message supplier whose invoke returns a fixed log text, so the string is handed
 * over only when a logger asks for it.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LastConfigTimeLog extends Lambda implements Function0 {
    public static final LastConfigTimeLog INSTANCE = new LastConfigTimeLog();

    public LastConfigTimeLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "LastTimeGetConfig block";
    }
}
