/*
 * Deferred constructor: each invoke returns a new InterstitialAdLoader, so callers holding this
 * lambda get a separate instance per call.
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.admob.InterstitialAdLoader;

import kotlin.jvm.functions.Function0;

/**
 * Factory lambda: creates an {@link InterstitialAdLoader}.
 */
public final class CreateTrackerFactory extends Lambda<Object> implements Function0<Object> {

    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final CreateTrackerFactory INSTANCE = new CreateTrackerFactory();

    public CreateTrackerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new InterstitialAdLoader();
    }
}
