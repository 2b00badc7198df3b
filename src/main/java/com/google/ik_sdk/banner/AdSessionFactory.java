/*
 * Stateless supplier reached through INSTANCE; every invoke constructs a new BannerSizeResolver,
 * so nothing is cached or shared between calls.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.loader.BannerSizeResolver;

import kotlin.jvm.functions.Function0;

public final class AdSessionFactory extends Lambda implements Function0 {
    public static final AdSessionFactory INSTANCE = new AdSessionFactory();

    public AdSessionFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new BannerSizeResolver();
    }
}
