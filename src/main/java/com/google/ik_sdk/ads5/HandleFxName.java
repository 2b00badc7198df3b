/*
 * Shared supplier that always yields the fixed log text "handleFx start", with no per-call state.
 */
package com.google.ik_sdk.ads5;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class HandleFxName extends Lambda implements Function0 {
    public static final HandleFxName INSTANCE = new HandleFxName();

    public HandleFxName() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "handleFx start";
    }
}
