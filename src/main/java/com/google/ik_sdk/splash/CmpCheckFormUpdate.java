/*
 * Zero-argument lambda that returns a constant log text for the consent form update callback,
 * reused through its single static instance.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CmpCheckFormUpdate extends Lambda implements Function0 {
    public static final CmpCheckFormUpdate instance = new CmpCheckFormUpdate();

    public CmpCheckFormUpdate() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "cmp checkForm onUpdate";
    }
}
