/*
 * Stateless singleton lazy supplier of a fixed start log text, built only when invoked.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StartMessage extends Lambda implements Function0 {
    public static final StartMessage INSTANCE = new StartMessage();

    public StartMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start";
    }
}
