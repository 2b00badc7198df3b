/*
 * Tests whether a loaded ad has the same priority as a fixed ad unit, for use wherever a
 * one-argument predicate over loaded ads is expected.
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlin.jvm.functions.Function1;

public final class AdPriorityMatcher extends Lambda implements Function1 {

    public final IKAdUnitDto dto;

    public AdPriorityMatcher(IKAdUnitDto iKAdUnitDto) {
        super(1);
        dto = iKAdUnitDto;
    }

    @Override
    public final Object invoke(Object obj) {
        IKSdkBaseLoadedAd iKSdkBaseLoadedAd = (IKSdkBaseLoadedAd) obj;
        Intrinsics.checkNotNullParameter(iKSdkBaseLoadedAd, "it");
        int priority = iKSdkBaseLoadedAd.getAdPriority();
        Integer adPriority = dto.getAdPriority();
        // A null unit priority matches no ad; otherwise the ints are compared, so an ad of
        // priority 2 matches a unit of priority 2 and nothing else.
        return adPriority != null && priority == adPriority;
    }
}
