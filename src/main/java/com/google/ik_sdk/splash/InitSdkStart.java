/*
 * Zero-argument lambda returning a constant log line for the start of SDK initialisation; callers
 * share its single static instance.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class InitSdkStart extends Lambda implements Function0 {
    public static final InitSdkStart instance = new InitSdkStart();

    public InitSdkStart() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start init sdk";
    }
}
