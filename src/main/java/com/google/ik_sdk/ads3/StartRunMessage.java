/*
 * Shared message that returns the fixed text "start run" when invoked.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StartRunMessage extends Lambda implements Function0 {
    /**
     * One instance serves every caller.
     */
    public static final StartRunMessage INSTANCE = new StartRunMessage();

    public StartRunMessage() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "start run";
    }
}
