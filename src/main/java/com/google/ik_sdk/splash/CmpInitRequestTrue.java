/*
 * Returns a constant log text, on demand, marking that SDK initialisation started with the consent
 * request flag true, through one shared instance.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CmpInitRequestTrue extends Lambda implements Function0 {
    public static final CmpInitRequestTrue instance = new CmpInitRequestTrue();

    public CmpInitRequestTrue() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "cmp init sdk start request =true";
    }
}
