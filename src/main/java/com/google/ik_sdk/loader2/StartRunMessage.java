/*
 * Shared, stateless log message whose invoke always returns the text "start run".
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StartRunMessage extends Lambda implements Function0 {
    public static final StartRunMessage INSTANCE = new StartRunMessage();

    public StartRunMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start run";
    }
}
