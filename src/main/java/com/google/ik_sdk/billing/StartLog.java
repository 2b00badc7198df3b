/*
 * Supplies the fixed debug text "start" for the beginning of a flow. One stateless INSTANCE is
 * shared.
 */
package com.google.ik_sdk.billing;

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
