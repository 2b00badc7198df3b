/*
 * Supplies a constant log message for a consent check that found no internet connection, shared
 * through one static instance.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CmpNoInternet extends Lambda implements Function0 {
    public static final CmpNoInternet instance = new CmpNoInternet();

    public CmpNoInternet() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "cmp not connect internet";
    }
}
