/*
 * Zero-argument lambda yielding a constant log line for the start of SDK initialisation in the
 * consent flow, held as one static instance.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CmpInitSdkStart extends Lambda implements Function0 {
    public static final CmpInitSdkStart instance = new CmpInitSdkStart();

    public CmpInitSdkStart() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "cmp init sdk start run";
    }
}
