/*
 * Shared stateless log lambda returning the fixed message "loadAd ika01"; one INSTANCE is reused
 * for every log call.
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Log lambda body: "loadAd ika01".
 */
public final class LoadAdIka01Log extends Lambda<Object> implements Function0<Object> {

    public static final LoadAdIka01Log INSTANCE = new LoadAdIka01Log();

    public LoadAdIka01Log() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAd ika01";
    }
}
