/*
 * Stateless log supplier shared through INSTANCE; invoking it always returns the constant "start".
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StartLog2 extends Lambda implements Function0 {
    public static final StartLog2 INSTANCE = new StartLog2();

    public StartLog2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start";
    }
}
