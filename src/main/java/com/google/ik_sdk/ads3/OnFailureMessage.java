/*
 * Shared message that returns the fixed text "onFailure" when invoked.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class OnFailureMessage extends Lambda implements Function0 {
    /**
     * One instance serves every caller.
     */
    public static final OnFailureMessage INSTANCE = new OnFailureMessage();

    public OnFailureMessage() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "onFailure";
    }
}
