package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads6.AdapterLoader;
import com.google.ik_sdk.ads6.AppLovinHelper;

import kotlin.jvm.functions.Function0;

/**
 * Factory lambda: returns an {@link AdapterLoader} when
 * {@link AppLovinHelper#isAppLovinAvailable()} is true, else {@code null}.
 */
public final class OptionalCustomAdFactory extends Lambda<Object> implements Function0<Object> {

    public static final OptionalCustomAdFactory INSTANCE = new OptionalCustomAdFactory();

    public OptionalCustomAdFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Null when AppLovin is unavailable, so callers must check before use.
        return AppLovinHelper.isAppLovinAvailable() ? new AdapterLoader() : null;
    }
}
