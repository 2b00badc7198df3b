/*
 * A singleton one-argument function that maps a loaded ad to its getAdPriority value, usable as a
 * key when ordering or grouping loaded ads.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlin.jvm.functions.Function1;

public final class AdPriorityMapper extends Lambda implements Function1 {
    public static final AdPriorityMapper INSTANCE = new AdPriorityMapper();

    public AdPriorityMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any other type fails the cast with ClassCastException, and null passes the cast but is
        // then rejected by checkNotNull.
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd = (IKSdkBaseLoadedAd) obj;
        Intrinsics.checkNotNull(iKSdkBaseLoadedAd, "it");
        return iKSdkBaseLoadedAd.getAdPriority();
    }
}
