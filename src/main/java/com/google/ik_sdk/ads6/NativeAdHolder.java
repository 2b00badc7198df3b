/*
 * Immutable pair of a MAX native ad loader and the ad it loaded, with equality, hashing and text
 * derived from both fields. Both are checked non-null at construction, which lets hashCode use
 * them without null checks.
 */
package com.google.ik_sdk.ads6;

import kotlin.jvm.internal.Intrinsics;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

public final class NativeAdHolder {
    public final MaxNativeAdLoader loader;
    public final MaxAd adData;

    public NativeAdHolder(MaxNativeAdLoader loader, MaxAd adData) {
        Intrinsics.checkNotNullParameter(loader, "loader");
        Intrinsics.checkNotNullParameter(adData, "adData");
        this.loader = loader;
        this.adData = adData;
    }

    public final MaxNativeAdLoader getLoader() {
        return this.loader;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NativeAdHolder)) {
            return false;
        }
        NativeAdHolder n = (NativeAdHolder) other;
        // Two holders are equal only when both the loaders and the ads are equal.
        return Intrinsics.areEqual(this.loader, n.loader) && Intrinsics.areEqual(this.adData, n.adData);
    }

    @Override
    public final int hashCode() {
        MaxNativeAdLoader loader2 = this.loader;
        // The two hashes combine as loader*31 + adData. For example, hashes 3 and 5 give 98.
        int result = loader2.hashCode() * 31;
        MaxAd ad2 = this.adData;
        return result + ad2.hashCode();
    }

    @Override
    public final String toString() {
        MaxNativeAdLoader loader2 = this.loader;
        MaxAd ad2 = this.adData;
        return "IkObjectNativeMax(loader=" + loader2 + ", adData=" + ad2 + ")";
    }
}
