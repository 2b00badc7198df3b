/*
 * Function object with no arguments whose shared instance creates a new BannerAdManager on every
 * invoke(); it keeps no state of its own.
 */
package com.dortalor.sdk.ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdViewFactory extends Lambda<BannerAdManager> implements Function0<BannerAdManager> {
    public static final AdViewFactory instance = new AdViewFactory();

    public AdViewFactory() {
        super(0);
    }

    @Override
    public final BannerAdManager invoke() {
        return new BannerAdManager();
    }
}
