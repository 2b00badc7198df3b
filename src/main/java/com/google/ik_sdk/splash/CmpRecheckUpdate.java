/*
 * Returns a constant log message for the consent recheck update callback, built only when a logger
 * invokes it, through one shared instance.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CmpRecheckUpdate extends Lambda implements Function0 {
    public static final CmpRecheckUpdate instance = new CmpRecheckUpdate();

    public CmpRecheckUpdate() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "cmp recheck onUpdate";
    }
}
