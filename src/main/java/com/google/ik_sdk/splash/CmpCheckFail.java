/*
 * Zero-argument lambda returning a constant log message for the consent check failure path, shared
 * through one static instance.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CmpCheckFail extends Lambda implements Function0 {
    public static final CmpCheckFail instance = new CmpCheckFail();

    public CmpCheckFail() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "cmp check onFail";
    }
}
