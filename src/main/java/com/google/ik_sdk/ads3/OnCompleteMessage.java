/*
 * Shared message that returns the fixed text "onComplete" when invoked.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class OnCompleteMessage extends Lambda implements Function0 {
    /**
     * One instance serves every caller.
     */
    public static final OnCompleteMessage INSTANCE = new OnCompleteMessage();

    public OnCompleteMessage() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "onComplete";
    }
}
