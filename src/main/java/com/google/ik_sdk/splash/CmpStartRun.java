/*
 * Supplies a constant log message marking the consent flow start, produced lazily on invoke,
 * through one shared static instance.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CmpStartRun extends Lambda implements Function0 {
    public static final CmpStartRun instance = new CmpStartRun();

    public CmpStartRun() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "cmp start run";
    }
}
