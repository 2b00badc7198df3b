/*
 * Shared, argument-free message that returns the fixed text "on dome" when invoked.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DomeMessage extends Lambda implements Function0 {
    /**
     * Single instance, reused by every caller.
     */
    public static final DomeMessage INSTANCE = new DomeMessage();

    public DomeMessage() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "on dome";
    }
}
