/*
 * A factory lambda that returns a new AdMobBannerLoader each time invoke is called.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.admob.AdMobBannerLoader;

import kotlin.jvm.functions.Function0;

public final class CreateTrackerFactory extends Lambda implements Function0 {
    public static final CreateTrackerFactory instance = new CreateTrackerFactory();

    public CreateTrackerFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A new object is created on every call; the shared factory instance keeps no loader.
        return new AdMobBannerLoader();
    }
}
