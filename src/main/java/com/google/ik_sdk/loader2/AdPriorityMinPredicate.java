package com.google.ik_sdk.loader2;

import ad.widget.show.mw3;
import ad.widget.show.pp3;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlin.jvm.functions.Function1;

/**
 * Predicate keeping loaded ads with priority at least minPriority, inclusive; same test as
 * AdPriorityAtLeastPredicate.
 */
public final class AdPriorityMinPredicate extends mw3 implements Function1 {
    public final int minPriority;

    public AdPriorityMinPredicate(int minPriority) {
        super(1);
        this.minPriority = minPriority;
    }

    @Override
    public final Object invoke(Object obj) {
        IKSdkBaseLoadedAd ad = (IKSdkBaseLoadedAd) obj;
        pp3.h(ad, "it");
        return Boolean.valueOf(ad.getAdPriority() >= this.minPriority);
    }
}
