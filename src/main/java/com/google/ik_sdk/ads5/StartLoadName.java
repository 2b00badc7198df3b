/*
 * Shared supplier that always yields the fixed log text "start load".
 */
package com.google.ik_sdk.ads5;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StartLoadName extends Lambda implements Function0 {
    public static final StartLoadName INSTANCE = new StartLoadName();

    public StartLoadName() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start load";
    }
}
