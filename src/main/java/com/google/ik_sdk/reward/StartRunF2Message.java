/*
 * Fixed log string supplier without state; INSTANCE is the one shared object that callers pass to
 * the logger.
 */
package com.google.ik_sdk.reward;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class StartRunF2Message extends Lambda implements Function0 {
    public static final StartRunF2Message INSTANCE = new StartRunF2Message();

    public StartRunF2Message() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start run f2";
    }
}
