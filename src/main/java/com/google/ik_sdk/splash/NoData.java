/*
 * Zero-argument lambda returning a constant log text for missing data, shared through one static
 * instance.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NoData extends Lambda implements Function0 {
    public static final NoData instance = new NoData();

    public NoData() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "No data";
    }
}
