/*
 * Deferred constructor: each invoke returns a new CustomAdImpl, so callers holding this lambda get
 * a separate instance per call.
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads2.CustomAdImpl;

import kotlin.jvm.functions.Function0;

/**
 * Factory lambda: creates a {@link CustomAdImpl}.
 */
public final class CreateCustomAdFactory extends Lambda<Object> implements Function0<Object> {

    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final CreateCustomAdFactory INSTANCE = new CreateCustomAdFactory();

    public CreateCustomAdFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new CustomAdImpl();
    }
}
