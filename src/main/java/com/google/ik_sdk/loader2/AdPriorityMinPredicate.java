/*
 * Predicate over loaded ads that is true when the priority is greater than or equal to
 * minPriority, so minPriority 0 keeps every ad with a non-negative priority.
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlin.jvm.functions.Function1;

public final class AdPriorityMinPredicate extends Lambda implements Function1 {
    public final int minPriority;

    public AdPriorityMinPredicate(int minPriority) {
        super(1);
        this.minPriority = minPriority;
    }

    @Override
    public final Object invoke(Object obj) {
        IKSdkBaseLoadedAd ad = (IKSdkBaseLoadedAd) obj;
        // Null elements throw rather than being filtered out.
        Intrinsics.checkNotNullParameter(ad, "it");
        return Boolean.valueOf(ad.getAdPriority() >= this.minPriority);
    }
}
