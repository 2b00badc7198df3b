/*
 * A lazy log message with fixed text. It holds no state, so one shared instance serves every
 * caller.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/** Log line of a loaded backup ad handed to its network's loader to show. */
public final class ShowAdNetworkStartLog extends Lambda implements Function0 {
    public static final ShowAdNetworkStartLog instance = new ShowAdNetworkStartLog();

    public ShowAdNetworkStartLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdNetwork_ start";
    }
}
