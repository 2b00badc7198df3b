/*
 * No-argument lazy message with a constant result, exposed as the single shared INSTANCE.
 */
package com.google.ik_sdk.reward;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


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
