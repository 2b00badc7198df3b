/*
 * Shared stateless log lambda whose invoke returns the fixed text "loadAd none ika01 running"; its
 * single INSTANCE serves every caller.
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/** Log lambda: {@code "loadAd none ika01 running"}. */
public final class NoAdRunningLog extends Lambda<Object> implements Function0<Object> {

    public static final NoAdRunningLog INSTANCE = new NoAdRunningLog();

    public NoAdRunningLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAd none ika01 running";
    }
}
