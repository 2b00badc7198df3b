/*
 * Shared message that returns the fixed text "onUpdate" when invoked.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class OnUpdateMessage extends Lambda implements Function0 {
    /**
     * One instance serves every caller.
     */
    public static final OnUpdateMessage INSTANCE = new OnUpdateMessage();

    public OnUpdateMessage() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "onUpdate";
    }
}
