/*
 * Predicate over loaded ads that keeps an ad when its priority is at least minPriority; with
 * minPriority 3, priorities 3 and 5 pass and 2 fails.
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlin.jvm.functions.Function1;

public final class AdPriorityAtLeastPredicate extends Lambda implements Function1 {
    public final int minPriority;

    public AdPriorityAtLeastPredicate(int minPriority) {
        super(1);
        this.minPriority = minPriority;
    }

    @Override
    public final Object invoke(Object obj) {
        IKSdkBaseLoadedAd ad = (IKSdkBaseLoadedAd) obj;
        // A null element throws here instead of being treated as false.
        Intrinsics.checkNotNullParameter(ad, "it");
        return Boolean.valueOf(ad.getAdPriority() >= this.minPriority);
    }
}
