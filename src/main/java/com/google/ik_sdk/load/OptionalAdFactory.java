package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.display.AdConfigGate;
import com.google.ik_sdk.display.AdLoadController;

import kotlin.jvm.functions.Function0;

/**
 * Factory lambda: returns an {@link AdLoadController} when {@link AdConfigGate#isAvailable()} is true,
 * else {@code null}.
 */
public final class OptionalAdFactory extends Lambda<Object> implements Function0<Object> {

    public static final OptionalAdFactory INSTANCE = new OptionalAdFactory();

    public OptionalAdFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Each call builds a new controller, and callers must handle null when the gate is closed.
        return AdConfigGate.isAvailable() ? new AdLoadController() : null;
    }
}
