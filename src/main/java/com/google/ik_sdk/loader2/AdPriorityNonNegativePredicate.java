/*
 * Stateless predicate that keeps loaded ads whose priority is zero or higher: priority -1 is
 * rejected and 0 is kept. It is shared through INSTANCE, so no new object is created for each use.
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlin.jvm.functions.Function1;

public final class AdPriorityNonNegativePredicate extends Lambda implements Function1 {
    public static final AdPriorityNonNegativePredicate INSTANCE = new AdPriorityNonNegativePredicate();

    public AdPriorityNonNegativePredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        IKSdkBaseLoadedAd ad = (IKSdkBaseLoadedAd) obj;
        // A null element throws rather than yielding false.
        Intrinsics.checkNotNullParameter(ad, "it");
        return Boolean.valueOf(ad.getAdPriority() >= 0);
    }
}
