/*
 * Shared, stateless supplier whose every invoke builds a brand-new AdHolder, so one INSTANCE can
 * serve all callers.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads2.AdHolder;

import kotlin.jvm.functions.Function0;

public final class AdHolderFactory extends Lambda implements Function0 {
    public static final AdHolderFactory INSTANCE = new AdHolderFactory();

    public AdHolderFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AdHolder();
    }
}
