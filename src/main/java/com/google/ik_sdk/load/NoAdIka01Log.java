/*
 * Shared stateless log lambda whose invoke returns the fixed text "loadAd none ika01"; its single
 * INSTANCE serves every caller.
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/** Log lambda: {@code "loadAd none ika01"}. */
public final class NoAdIka01Log extends Lambda<Object> implements Function0<Object> {

    public static final NoAdIka01Log INSTANCE = new NoAdIka01Log();

    public NoAdIka01Log() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAd none ika01";
    }
}
