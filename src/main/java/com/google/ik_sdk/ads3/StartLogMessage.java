/*
 * Stateless singleton that lazily supplies a fixed start log text; RemoteConfigListener passes it
 * when reporting the config fetch.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StartLogMessage extends Lambda implements Function0 {
    public static final StartLogMessage INSTANCE = new StartLogMessage();

    public StartLogMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start";
    }
}
