/*
 * Stateless supplier reached through INSTANCE; every invoke constructs a new AdManagerProvider, so
 * nothing is cached or shared between calls.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.loader.AdManagerProvider;

import kotlin.jvm.functions.Function0;

public final class AdRequestFactory extends Lambda implements Function0 {
    public static final AdRequestFactory INSTANCE = new AdRequestFactory();

    public AdRequestFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AdManagerProvider();
    }
}
