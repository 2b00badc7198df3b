/*
 * Holds one non-null CachedAd inside an android.os.Binder and exposes it through the final data
 * field.
 */
package com.dortalor.sdk.ads;

import android.os.Binder;

import kotlin.jvm.internal.Intrinsics;

public final class AdBinder extends Binder {

    public final CachedAd data;

    public AdBinder(CachedAd cachedAd) {
        Intrinsics.checkNotNullParameter(cachedAd, "data");
        this.data = cachedAd;
    }
}
