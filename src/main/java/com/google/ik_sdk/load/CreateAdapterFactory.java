/*
 * Deferred constructor: each invoke returns a new AdapterFactoryImpl, so callers holding this
 * lambda get a separate instance per call.
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.loader.AdapterFactoryImpl;

import kotlin.jvm.functions.Function0;

/**
 * Factory lambda: creates an {@link AdapterFactoryImpl}.
 */
public final class CreateAdapterFactory extends Lambda<Object> implements Function0<Object> {

    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final CreateAdapterFactory INSTANCE = new CreateAdapterFactory();

    public CreateAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AdapterFactoryImpl();
    }
}
