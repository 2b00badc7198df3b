/*
 * Function object with no arguments whose shared instance builds a new AdCacheLoader on every
 * invoke(); it holds no state of its own.
 */
package com.dortalor.sdk.ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WebAdViewFactory extends Lambda<AdCacheLoader> implements Function0<AdCacheLoader> {
    public static final WebAdViewFactory instance = new WebAdViewFactory();

    public WebAdViewFactory() {
        super(0);
    }

    @Override
    public final AdCacheLoader invoke() {
        return new AdCacheLoader();
    }
}
